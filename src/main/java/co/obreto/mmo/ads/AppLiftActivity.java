/*
 * On creation, initializes the PlayAds SDK, shows an ad over this activity, then asks the SDK to
 * cache the next ad.
 */
package co.obreto.mmo.ads;

import android.app.Activity;
import android.os.Bundle;

import com.applift.playads.PlayAds;

public class AppLiftActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		PlayAds.init(this, 0, "YOUR_APPLIFT_APP_SECRET");
		PlayAds.show(this);
		PlayAds.cache();
	}
}
