// Stand-in for the AppFlood ad SDK, which no registry serves: it logs what the app asks of it.
package com.appflood;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AppFlood {
	public static void initialize(Context context, String appKey, String secretKey, int adTypes) {
		Log.i("AppFlood", "initialize " + appKey + " " + secretKey + " " + adTypes);
	}

	public static void showBanner(Activity activity) {
		Log.i("AppFlood", "showBanner " + activity.getClass().getSimpleName());
	}
}
