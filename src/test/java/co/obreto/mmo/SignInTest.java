package co.obreto.mmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import co.obreto.mmo.entity.Account;
import co.obreto.mmo.util.Contants;
import co.obreto.mmo.util.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Sign-in, the main screen and its points. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {

	@Test
	public void signInStoresTheAccountAndOpensTheMainScreenWithItsPoints() throws Exception {
		MainActivity main = App.signIn("android-sign-in");

		Account account = UserData.getAccount();
		assertEquals("android-sign-in", account.getAndroidId());
		assertEquals("imei-android-sign-in", account.getPhoneId());
		assertEquals("", account.getRefId());
		ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
		assertEquals(3, tabs.getChildCount());
		assertEquals("Rewards Earn Invite", ((TextView) tabs.getChildAt(0)).getText() + " "
				+ ((TextView) tabs.getChildAt(1)).getText() + " " + ((TextView) tabs.getChildAt(2)).getText());
		assertEquals("0", App.points(main));
	}

	@Test
	public void refreshShowsThePointsThatThePostbackAdded() throws Exception {
		MainActivity main = App.signIn("android-refresh");
		App.earn(1250);

		main.findViewById(R.id.refresh_point).performClick();

		App.waitUntil(() -> App.points(main).equals("1,250"));
		assertEquals(1250, (int) UserData.getAccount().getPoints());
	}

	@Test
	public void loadingStaysWhenTheServerIsDownOrRefuses() throws Exception {
		App.startServer();
		// The sign-in call runs where it is started, so that its answer is one idle away.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		String initUrl = Contants.INIT_URL;
		try {
			Contants.INIT_URL = App.closedUrl() + "users/init";
			App.device("android-down");
			LoadingActivity down = Robolectric.buildActivity(LoadingActivity.class).setup().get();
			App.idle();
			assertNull(shadowOf(down).getNextStartedActivity());
			assertFalse(down.isFinishing());
		} finally {
			Contants.INIT_URL = initUrl;
		}

		App.device(""); // the server refuses a device without an android id
		LoadingActivity refused = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		App.idle();
		assertNull(shadowOf(refused).getNextStartedActivity());
		assertFalse(refused.isFinishing());
	}
}
