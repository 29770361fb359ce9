/*
 * Shows the current account's identifiers and lets the user send a referral ID to the server.
 * onCreateView inflates the layout and fills the labels from UserData's account, then wires the
 * button. A click runs addRefer, which starts BaseJSONObjectAsync with this fragment as its
 * listener, and onPostExecute handles the reply. Whether the account already has a referral ID
 * decides which of the two panels is visible at first, and a successful reply switches them.
 */
package co.obreto.mmo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import co.obreto.mmo.R;
import co.obreto.mmo.async.BaseJSONObjectAsync;
import co.obreto.mmo.entity.Account;
import co.obreto.mmo.util.Contants;
import co.obreto.mmo.util.UserData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请
 * 
 */
public class InviteFragment extends BaseFragment implements View.OnClickListener, BaseJSONObjectAsync.BaseJSONObjectListener {

	private TextView refId;
	private TextView yourReferId;
	private TextView tvAndroidId;
	private TextView tvPhoneId;
	private TextView tvUserId;
	private EditText etRefId;
	private Button btnRef;
	private LinearLayout llAddRefer;
	private LinearLayout llYourRefer;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This sets the whole host activity's window, not only this fragment's. When the keyboard
		// opens, the window pans instead of resizing.
		getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.invite_fragment, container, false);
		// onBindView must run before onBindEvent, because onBindEvent uses btnRef, which
		// onBindView looks up.
		onBindView(v);
		onBindEvent();
		return v;
	}

	// 初始化控件
	@Override
	protected void onBindView(View v) {
		super.onBindView(v);
		refId = (TextView) v.findViewById(R.id.tv_refer_id);
		yourReferId = (TextView) v.findViewById(R.id.your_refer_id);
		tvUserId = (TextView) v.findViewById(R.id.tv_user_id);
		tvAndroidId = (TextView) v.findViewById(R.id.tv_android_id);
		tvPhoneId = (TextView) v.findViewById(R.id.tv_phone_id);
		etRefId = (EditText) v.findViewById(R.id.et_ref_id);
		btnRef = (Button) v.findViewById(R.id.btn_refer);
		llAddRefer = (LinearLayout) v.findViewById(R.id.add_refer);
		llYourRefer = (LinearLayout) v.findViewById(R.id.l_your_refer_id);

		Account account = UserData.getAccount();
		tvAndroidId.setText(account.getAndroidId());
		tvPhoneId.setText(account.getPhoneId());
		// The same user ID fills two labels. tvUserId's text is later read back as the user ID
		// sent with the request.
		refId.setText(String.valueOf(account.getuId()));
		tvUserId.setText(String.valueOf(account.getuId()));
		yourReferId.setText(account.getRefId());

		// A null or zero-length referral ID shows the input panel. Any other value shows the panel
		// with the existing ID.
		if (TextUtils.isEmpty(account.getRefId())) {
			llAddRefer.setVisibility(View.VISIBLE);
			// INVISIBLE keeps the hidden panel's space in the layout, unlike the GONE used after a
			// successful reply.
			llYourRefer.setVisibility(View.INVISIBLE);
		} else {
			llAddRefer.setVisibility(View.INVISIBLE);
			llYourRefer.setVisibility(View.VISIBLE);
		}
	}

	// 绑定控件事件
	@Override
	protected void onBindEvent() {
		super.onBindEvent();
		btnRef.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_refer:
			addRefer();
			break;
		}
	}

	private void addRefer() {
		String refId = etRefId.getText().toString();
		if (TextUtils.isEmpty(refId)) {
			Toast.makeText(getActivity(), "Please Input Referal ID", Toast.LENGTH_SHORT).show();
		} else {
			// These are passed to execute as varargs in this order: URL, the user ID read back
			// from tvUserId, then the entered referral ID.
			String[] params = { Contants.REFER_URL, tvUserId.getText().toString(), refId };
			// The label is set before any reply arrives, so it shows the entered ID whatever the
			// server answers.
			yourReferId.setText(refId);
			new BaseJSONObjectAsync(getActivity(), true, this).execute(params);
		}
	}

	@Override
	public void onPostExecute(JSONObject json) {
		try {
			// getString throws JSONException when a key is missing, and the catch handles that.
			// Any reply with a status shows its msg, and the panels switch only when status equals
			// "1", ignoring case.
			if (json != null && json.getString("status") != null) {
				Toast.makeText(mContext, json.getString("msg"), Toast.LENGTH_SHORT).show();
				if (json.getString("status").equalsIgnoreCase("1")) {
					llAddRefer.setVisibility(View.GONE);
					llYourRefer.setVisibility(View.VISIBLE);
				}
			}
		} catch (JSONException e) {
			Toast.makeText(mContext, "Add Refer error", Toast.LENGTH_SHORT).show();
		}
	}

}
