package co.obreto.mmo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import co.obreto.mmo.service.impl.AppServiceImpl;
import co.obreto.mmo.util.DeviceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Redeeming points for PayPal cash or an Amazon card. */
@RunWith(RobolectricTestRunner.class)
public class RedeemTest {

	@Test
	public void paypalRedeemSendsTheDollarsAsPointsAndClosesOrStaysWhenRefused() throws Exception {
		App.signIn("android-paypal");
		App.earn(500);
		RedeemPaypalActivity redeem = open(RedeemPaypalActivity.class, "2");

		redeem.findViewById(R.id.btnRedeemPayapal).performClick();
		App.idle();
		assertEquals("Please input paypal account", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog()); // no request was started

		((EditText) redeem.findViewById(R.id.et_paypal_account)).setText("me@example.com");
		redeem.findViewById(R.id.btnRedeemPayapal).performClick();
		App.waitUntil(redeem::isFinishing);
		assertEquals("Redeem successfull!", ShadowToast.getTextOfLatestToast());
		assertEquals(300, serverPoints());

		RedeemPaypalActivity refused = open(RedeemPaypalActivity.class, "9"); // 900 points
		((EditText) refused.findViewById(R.id.et_paypal_account)).setText("me@example.com");
		refused.findViewById(R.id.btnRedeemPayapal).performClick();
		App.waitUntil(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
		assertFalse(refused.isFinishing());
		assertEquals(300, serverPoints());
	}

	@Test
	public void amazonRedeemAsksForTheGiftCodeThenRedeems() throws Exception {
		App.signIn("android-amazon");
		App.earn(500);
		RedeemAmazonActivity redeem = open(RedeemAmazonActivity.class, "5");

		redeem.findViewById(R.id.btnRedeem).performClick();
		assertEquals("Please input Gift Code", ShadowToast.getTextOfLatestToast());

		((EditText) redeem.findViewById(R.id.et_gift_code)).setText("me@example.com");
		redeem.findViewById(R.id.btnRedeem).performClick();
		App.waitUntil(redeem::isFinishing);
		assertEquals("Redeem successfull!", ShadowToast.getTextOfLatestToast());
		assertEquals(0, serverPoints());
	}

	private static <T extends Activity> T open(Class<T> screen, String dollars) {
		return App.show(Robolectric.buildActivity(screen, new Intent().putExtra("dollar", dollars)));
	}

	private static int serverPoints() throws Exception {
		return new AppServiceImpl().getPoint(DeviceUtils.getDeviceId(), DeviceUtils.getPhoneId()).getInt("POINT");
	}
}
