package co.obreto.mmo.fragment;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;

public class BaseFragment extends Fragment {
	protected Activity mContext;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mContext = activity;
	}

	protected void onBindView(View v) {

	}

	protected void onBindEvent() {

	}
}
