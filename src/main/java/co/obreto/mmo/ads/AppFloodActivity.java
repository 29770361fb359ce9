/*
 * Activity whose only work is initializing the AppFlood SDK with an app key and a secret key when
 * it is created; it sets no content view.
 */
package co.obreto.mmo.ads;

import android.app.Activity;
import android.os.Bundle;

import com.appflood.AppFlood;

public class AppFloodActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AppFlood.initialize(this, "YOUR_APPFLOOD_APP_KEY", "YOUR_APPFLOOD_SECRET_KEY", 257);
	}
}
