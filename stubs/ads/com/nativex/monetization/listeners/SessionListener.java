// Part of the stand-in for the NativeX monetization SDK, which no registry serves.
package com.nativex.monetization.listeners;

public interface SessionListener {
	void createSessionCompleted(boolean sessionLoadedSuccessfully, boolean isFirstSession, String error);
}
