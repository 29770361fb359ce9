package co.obreto.mmo.ads;

import android.app.Activity;
import android.os.Bundle;

import com.appflood.AppFlood;

public class BannerActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppFlood.initialize(this, "YOUR_APPFLOOD_APP_KEY", "YOUR_APPFLOOD_SECRET_KEY", 257);
		AppFlood.showBanner(this);
	}
}
