// Part of the stand-in for the NativeX monetization SDK, which no registry serves.
package com.nativex.monetization.listeners;

import com.nativex.monetization.enums.AdEvent;
import com.nativex.monetization.mraid.AdInfo;

public interface OnAdEventV2 {
	void onEvent(AdEvent event, AdInfo info, String error);
}
