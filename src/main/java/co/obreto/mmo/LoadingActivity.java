/*
 * Start screen that loads the user's account before the main screen opens. onCreate gathers the
 * device ids, kernel version, system info and model, and sends them with INIT_URL to the task.
 * onPostExecute builds an Account from the response and stores it in UserData, where the other
 * screens read it. It then opens MainActivity. A null response, a "success" value other than "1"
 * or a parse error leaves the app on this screen.
 */
package co.obreto.mmo;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import co.obreto.mmo.async.BaseJSONObjectAsync;
import co.obreto.mmo.entity.Account;
import co.obreto.mmo.util.Contants;
import co.obreto.mmo.util.DeviceUtils;
import co.obreto.mmo.util.UserData;

import org.json.JSONException;
import org.json.JSONObject;

public class LoadingActivity extends Activity implements
		BaseJSONObjectAsync.BaseJSONObjectListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_loading);
		String androidId = DeviceUtils.getDeviceId();
		String phoneId = DeviceUtils.getPhoneId();
		// On Android this property holds the Linux kernel version string.
		String firmwareVersion =  System.getProperty("os.version");
		String manufacturerName = DeviceUtils.getSystemInfo();
		String deviceModel = Build.MODEL;
		// The URL goes first; the five device values follow in this fixed order.
		String[] strings = { Contants.INIT_URL, androidId, phoneId,
				firmwareVersion, manufacturerName, deviceModel };
		new BaseJSONObjectAsync(this, false, this).execute(strings);
	}

	@Override
	public void onPostExecute(JSONObject json) {
		if (json != null) {
			try {
				String resp = json.getString("success");
				if ("1".equalsIgnoreCase(resp)) {
					Integer userId = json.getInt("uid");
					// The key here is lowercase "points", unlike the "POINT" key in the refresh
					// response.
					Integer points = json.getInt("points");
					String android_id = json.getString("android_id");
					String phone_id = json.getString("phone_id");
					Account account = new Account();
					account.setAndroidId(android_id);
					account.setPhoneId(phone_id);
					account.setuId(userId);
					account.setPoints(points);
					account.setRefId(json.getString("ref_id"));
					// Every screen that reads UserData.getAccount() depends on this call, so it
					// runs before MainActivity starts.
					UserData.setAccount(account);
					startActivity(new Intent(this, MainActivity.class));
					// Finishing keeps this screen off the back stack, so Back from the main screen
					// does not return here.
					finish();
				}
			} catch (JSONException e) {
				Log.e(LoadingActivity.class.getName(), e.getMessage());
			}

		}
	}

}
