/*
 * Same flow as BaseJSONObjectAsync but yields a JSONArray. It shows an optional "Loading..."
 * dialog, then fetches the offer list through AppServiceImpl in the background when the first
 * parameter equals OFFER_URL, ignoring case. Finally it cancels the dialog and hands the array to
 * the listener.
 */
package co.obreto.mmo.async;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import co.obreto.mmo.service.impl.AppServiceImpl;
import co.obreto.mmo.util.Contants;

import org.json.JSONArray;

public class BaseResultAsync extends AsyncTask<String, Void, JSONArray> {

	private ProgressDialog myDialog;
	private Context context;
	private boolean ishowDialog;
	private BaseResultListener baseResultListener;
	
	public BaseResultAsync(Context context,boolean ishowDialog,BaseResultListener baseResultListener) {
		super();
		this.context = context;
		this.ishowDialog = ishowDialog;
		this.baseResultListener = baseResultListener;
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
	protected JSONArray doInBackground(String... params) {
		try {
			if (params[0].equalsIgnoreCase(Contants.OFFER_URL)) {
				return 	new AppServiceImpl().getOfferJson();
			}
		} catch (Exception e) {
			Log.e(BaseResultAsync.class.getName(), params[0] + " failed", e);
		}
		// Reached for any URL other than OFFER_URL or when the service call throws, so the
		// listener must handle a null array.
		return null;
	}

	@Override
	protected void onPostExecute(JSONArray result) {
		if (myDialog != null) {
			myDialog.cancel();
		}
		// The dialog is cancelled first, so any UI work the listener does on the main thread
		// happens after the dialog is gone.
		this.baseResultListener.onPostExecute(result);
		super.onPostExecute(result);
	}

	public interface BaseResultListener {
		public void onPostExecute(JSONArray result);
	}

}
