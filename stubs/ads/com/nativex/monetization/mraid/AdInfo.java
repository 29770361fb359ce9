// Part of the stand-in for the NativeX monetization SDK, which no registry serves.
package com.nativex.monetization.mraid;

import com.nativex.monetization.enums.NativeXAdPlacement;

public class AdInfo {
	private final NativeXAdPlacement placement;

	public AdInfo(NativeXAdPlacement placement) {
		this.placement = placement;
	}

	@Override
	public String toString() {
		return "AdInfo " + placement;
	}
}
