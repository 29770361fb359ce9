/*
 * Runs one AppServiceImpl call off the main thread and passes its JSONObject to a listener. The
 * first string parameter picks the call by a case-insensitive match against the URL constants in
 * Contants, and the remaining parameters are passed through as arguments. An optional progress
 * dialog is shown before the work starts and cancelled before the listener runs on the main
 * thread.
 */
package co.obreto.mmo.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import co.obreto.mmo.service.impl.AppServiceImpl;
import co.obreto.mmo.util.Contants;

import org.json.JSONObject;

public class BaseJSONObjectAsync extends AsyncTask<String, Void, JSONObject>{

	private ProgressDialog myDialog;
	private Context context;
	private boolean ishowDialog;
	private BaseJSONObjectListener baseJSONObjectListener;
	
	public BaseJSONObjectAsync(Context context,boolean ishowDialog,BaseJSONObjectListener baseJSONObjectListener) {
		super();
		this.context = context;
		this.ishowDialog = ishowDialog;
		this.baseJSONObjectListener = baseJSONObjectListener;
	}
	
	@Override
	protected void onPreExecute() {
		if (ishowDialog) {
			myDialog = new ProgressDialog(context);
			myDialog.setMessage("Loading...");
			myDialog.show();
		}
		super.onPreExecute();
	}
	

	@Override
	protected JSONObject doInBackground(String... params) {
		try {
			// OFFER_URL matches here but does nothing and falls through to the null return, as
			// does any unmatched URL or thrown exception; the listener still receives that null.
			if (params[0].equalsIgnoreCase(Contants.OFFER_URL)) {
				
			} else if (params[0].equalsIgnoreCase(Contants.SETTING_URL)) {
				return 	new AppServiceImpl().getConfig();
			} else if (params[0].equalsIgnoreCase(Contants.INIT_URL)) {
				// INIT_URL needs five more parameters, params[1] to params[5]. With fewer, the
				// index exception is caught below and the result is null.
				return 	new AppServiceImpl().init(params[1], params[2], params[3], params[4], params[5]);
			} else if (params[0].equalsIgnoreCase(Contants.POINTS_URL)) {
				return 	new AppServiceImpl().getPoint(params[1],params[2]);
			} else if (params[0].equalsIgnoreCase(Contants.REFER_URL)) {
				return 	new AppServiceImpl().addReferal(params[1],params[2]);
			}
		} catch (Exception e) {
			Log.e(BaseJSONObjectAsync.class.getName(), params[0] + " failed", e);
		}
		return null;
	}

	@Override
	protected void onPostExecute(JSONObject result) {
		if (myDialog != null) {
			myDialog.cancel();
		}
		this.baseJSONObjectListener.onPostExecute(result);
		super.onPostExecute(result);
	}

	public interface BaseJSONObjectListener {
		public void onPostExecute(JSONObject result);
	}

}
