package co.obreto.mmo.ads;

import android.app.Activity;
import android.os.Bundle;

import com.appnext.Appnext;

public class AppnextActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Appnext.init(this, "YOUR_APPNEXT_PLACEMENT_ID");
		Appnext.showOfferWall();
	}
}
