// Stand-in for the Appnext ad SDK, which no registry serves: it logs what the app asks of it.
package com.appnext;

import android.app.Activity;
import android.util.Log;

public class Appnext {
	public static void init(Activity activity, String placementId) {
		Log.i("Appnext", "init " + placementId);
	}

	public static void showOfferWall() {
		Log.i("Appnext", "showOfferWall");
	}
}
