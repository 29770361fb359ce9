package co.obreto.mmo.util;

import android.app.ProgressDialog;
import android.content.Context;

import com.loopj.android.http.JsonHttpResponseHandler;

/**
 * A JSON answer handler that, when asked, shows a "Loading..." dialog while its request runs.
 */
public class JSONHandler extends JsonHttpResponseHandler {
	private final Context context;
	private final boolean ishowDialog;
	private ProgressDialog myDialog;

	public JSONHandler(Context context, boolean ishowDialog) {
		this.context = context;
		this.ishowDialog = ishowDialog;
	}

	@Override
	public void onStart() {
		if (ishowDialog) {
			myDialog = new ProgressDialog(context);
			myDialog.setMessage("Loading...");
			myDialog.show();
		}
	}

	@Override
	public void onFinish() {
		if (myDialog != null) {
			myDialog.cancel();
		}
	}
}
