package co.obreto.mmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import co.obreto.mmo.async.BaseJSONObjectAsync;
import co.obreto.mmo.service.impl.AppServiceImpl;
import co.obreto.mmo.util.Contants;
import co.obreto.mmo.util.UserData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The service calls return the server's JSON, or null to the listener when they fail. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

	@Test
	public void callsReturnTheServersAnswersAndAFailedCallGivesNull() throws Exception {
		App.signIn("android-service");
		App.earn(300);
		List<JSONObject> answers = new ArrayList<>();
		new BaseJSONObjectAsync(RuntimeEnvironment.getApplication(), false, answers::add).execute(Contants.SETTING_URL);
		App.waitUntil(() -> answers.size() == 1);
		assertEquals(App.SPONSORPAY_APP_ID, answers.get(0).getString("app_id"));

		String user = String.valueOf(UserData.getAccount().getuId());
		JSONObject claim = new AppServiceImpl().getClaim(user, "Paypal", "me@example.com", "200");
		assertEquals("1", claim.getString("SUCCESS"));
		assertEquals(100, claim.getInt("POINT"));

		String settingUrl = Contants.SETTING_URL;
		try {
			Contants.SETTING_URL = App.closedUrl() + "setting/sponsorpay";
			new BaseJSONObjectAsync(RuntimeEnvironment.getApplication(), false, answers::add).execute(Contants.SETTING_URL);
			App.waitUntil(() -> answers.size() == 2);
			assertNull(answers.get(1));
		} finally {
			Contants.SETTING_URL = settingUrl;
		}
	}
}
