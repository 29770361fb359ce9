// Stand-in for the SuperSonic offer-wall SDK, which no registry serves: it logs what the app asks of it.
package com.supersonic;

import android.app.Activity;
import android.util.Log;

public class Supersonic {
	public static void initOfferwall(Activity activity, String appKey, String userId) {
		Log.i("Supersonic", "initOfferwall " + appKey + " " + userId);
	}

	public static void showOfferwall() {
		Log.i("Supersonic", "showOfferwall");
	}
}
