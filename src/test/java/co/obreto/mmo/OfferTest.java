package co.obreto.mmo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import co.obreto.mmo.ads.AppFloodActivity;
import co.obreto.mmo.ads.AppLiftActivity;
import co.obreto.mmo.ads.AppnextActivity;
import co.obreto.mmo.ads.BannerActivity;
import co.obreto.mmo.ads.NativeXActivity;
import co.obreto.mmo.ads.SuperSonicActivity;
import co.obreto.mmo.util.UserData;

import com.nativex.monetization.enums.AdEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The Earn tab's offer walls and the ad SDKs that their screens start. */
@RunWith(RobolectricTestRunner.class)
public class OfferTest {

	@Test
	public void eachOfferRowOpensItsAdScreenByPosition() throws Exception {
		MainActivity main = App.signIn("android-offers");
		ListView list = (ListView) main.findViewById(R.id.list_rewards);
		Class<?>[] screens = { NativeXActivity.class, AppLiftActivity.class, SuperSonicActivity.class,
				AppnextActivity.class, AppFloodActivity.class, BannerActivity.class };
		assertEquals(screens.length, list.getAdapter().getCount());
		assertEquals("Game Launch", ((TextView) list.getChildAt(0).findViewById(R.id.wall_name)).getText());
		for (int position = 0; position < screens.length; position++) {
			list.performItemClick(list.getChildAt(position), position, position);
			assertEquals(screens[position].getName(),
					shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void nativeXShowsTheLaunchAdOnEachSessionAndFetchesTheNextWhenOneIsDismissed() throws Exception {
		App.signIn("android-nativex");
		String uid = String.valueOf(UserData.getAccount().getuId());
		ActivityController<NativeXActivity> screen = Robolectric.buildActivity(NativeXActivity.class).setup();
		assertEquals(List.of("createSession YOUR_NATIVEX_APP_ID " + uid, "showAd Game_Launch"), asked("NativeX"));

		screen.get().onEvent(AdEvent.DISMISSED, null, null);
		assertEquals(List.of("fetchAd Game_Launch", "showReadyAd Game_Launch"), asked("NativeX"));

		screen.pause().resume();
		assertEquals(List.of("createSession YOUR_NATIVEX_APP_ID " + uid, "showAd Game_Launch"), asked("NativeX"));
	}

	@Test
	public void theOtherAdScreensStartTheirSdks() throws Exception {
		App.signIn("android-sdks");
		String uid = String.valueOf(UserData.getAccount().getuId());
		start(AppLiftActivity.class);
		assertEquals(List.of("init 0 YOUR_APPLIFT_APP_SECRET", "show AppLiftActivity", "cache"), asked("PlayAds"));
		start(SuperSonicActivity.class);
		assertEquals(List.of("initOfferwall YOUR_SUPERSONIC_APP_KEY " + uid, "showOfferwall"), asked("Supersonic"));
		start(AppnextActivity.class);
		assertEquals(List.of("init YOUR_APPNEXT_PLACEMENT_ID", "showOfferWall"), asked("Appnext"));
		start(AppFloodActivity.class);
		assertEquals(List.of("initialize YOUR_APPFLOOD_APP_KEY YOUR_APPFLOOD_SECRET_KEY 257"), asked("AppFlood"));
		start(BannerActivity.class);
		assertEquals(List.of("initialize YOUR_APPFLOOD_APP_KEY YOUR_APPFLOOD_SECRET_KEY 257",
				"showBanner BannerActivity"), asked("AppFlood"));
	}

	private static void start(Class<? extends Activity> screen) {
		Robolectric.buildActivity(screen).setup();
	}

	/** What the activities asked of an SDK since the last look. */
	private static List<String> asked(String sdk) {
		List<String> asked = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(sdk)) {
			asked.add(item.msg);
		}
		ShadowLog.clear();
		return asked;
	}
}
