// Stand-in for the AppLift PlayAds SDK, which no registry serves: it logs what the app asks of it.
package com.applift.playads;

import android.app.Activity;
import android.util.Log;

public class PlayAds {
	public static void init(Activity activity, int appId, String appSecret) {
		Log.i("PlayAds", "init " + appId + " " + appSecret);
	}

	public static void show(Activity activity) {
		Log.i("PlayAds", "show " + activity.getClass().getSimpleName());
	}

	public static void cache() {
		Log.i("PlayAds", "cache");
	}
}
