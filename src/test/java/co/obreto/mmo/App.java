package co.obreto.mmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import co.obreto.mmo.util.Contants;
import co.obreto.mmo.util.JSONParser;
import co.obreto.mmo.util.UserData;

import java.io.IOException;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.apache.http.message.BasicNameValuePair;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import rewards.RewardsServer;

/** Test helper: the stand-in rewards server, the device's part, and waiting for answers. */
public final class App {
	public static final String SPONSORPAY_APP_ID = "app-7";

	/** Starts the stand-in server once a run and points the app's base URL at it. */
	public static void startServer() throws IOException {
		if (System.getProperty("mmo.base_url") == null) {
			System.setProperty("mmo.base_url", new RewardsServer(0, SPONSORPAY_APP_ID, "token-7").baseUrl());
		}
	}

	/** The device: its android id, its IMEI and the phone-state permission. */
	public static void device(String androidId) {
		Application app = RuntimeEnvironment.getApplication();
		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, androidId);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("imei-" + androidId);
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
	}

	/** Starts the app from its launcher and returns the MainActivity that sign-in opens. */
	public static MainActivity signIn(String androidId) throws Exception {
		startServer();
		device(androidId);
		LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
		waitUntil(() -> shadowOf(loading).peekNextStartedActivity() != null);
		Intent next = shadowOf(loading).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		return show(Robolectric.buildActivity(MainActivity.class, next));
	}

	/** Sets the activity up and lets its frames draw, which puts its menu in the action bar. */
	public static <T extends Activity> T show(ActivityController<T> controller) {
		T activity = controller.setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return activity;
	}

	/** The points that the action bar shows. */
	public static String points(Activity activity) {
		return ((TextView) activity.findViewById(R.id.user_point)).getText().toString();
	}

	/** The offer walls' postback for the signed-in user, as a wall would send it. */
	public static void earn(int points) {
		new JSONParser().getJSONFromUrl(Contants.MATOMY_URL, Arrays.asList(
				new BasicNameValuePair("user_id", String.valueOf(UserData.getAccount().getuId())),
				new BasicNameValuePair("points", String.valueOf(points))));
	}

	/** A URL on this machine where nothing listens. */
	public static String closedUrl() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return "http://127.0.0.1:" + socket.getLocalPort() + "/";
		}
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Idles the main looper until the condition holds: answers from other threads arrive there. */
	public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
		long end = System.currentTimeMillis() + 10000;
		while (!condition.getAsBoolean()) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			Thread.sleep(10);
			idle();
		}
	}
}
