package co.obreto.mmo.ads;

import android.app.Activity;
import android.os.Bundle;

import co.obreto.mmo.util.UserData;

import com.supersonic.Supersonic;

public class SuperSonicActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Supersonic.initOfferwall(this, "YOUR_SUPERSONIC_APP_KEY", String.valueOf(UserData.getAccount().getuId()));
		Supersonic.showOfferwall();
	}
}
