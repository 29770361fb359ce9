// Stand-in for the NativeX monetization SDK, which no registry serves: it logs what the app asks of
// it and calls back as the network does when all goes well. Showing an ad does not dismiss it.
package com.nativex.monetization;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.enums.NativeXAdPlacement;
import com.nativex.monetization.listeners.OnAdEventV2;
import com.nativex.monetization.listeners.SessionListener;
import com.nativex.monetization.mraid.AdInfo;

public class MonetizationManager {
	private static final String TAG = "NativeX";
	private static int sessions;

	public static void createSession(Context context, String appId, String publisherUserId, SessionListener listener) {
		Log.i(TAG, "createSession " + appId + " " + publisherUserId);
		sessions++;
		listener.createSessionCompleted(true, sessions == 1, null);
	}

	public static void showAd(Activity activity, NativeXAdPlacement placement) {
		Log.i(TAG, "showAd " + placement);
	}

	public static void showReadyAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
		Log.i(TAG, "showReadyAd " + placement);
	}

	public static void fetchAd(Activity activity, NativeXAdPlacement placement, OnAdEventV2 listener) {
		Log.i(TAG, "fetchAd " + placement);
		listener.onEvent(AdEvent.FETCHED, new AdInfo(), null);
	}
}
