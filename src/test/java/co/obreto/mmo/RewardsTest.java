package co.obreto.mmo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Rewards tab sends a user to the redeem screens, or to Earn when points are short. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

	@Test
	public void aRewardOpensItsRedeemScreenOrSendsAShortUserToEarn() throws Exception {
		MainActivity main = App.signIn("android-rewards");
		App.earn(250);
		main.findViewById(R.id.refresh_point).performClick();
		App.waitUntil(() -> App.points(main).equals("250"));
		ListView list = (ListView) main.findViewById(R.id.list_reward);
		assertEquals("$2 Paypal Cash 200P", row(list, 1));
		assertEquals("$2 Amazon Card 200P", row(list, 7));

		click(list, 2); // $3 needs 300 points
		assertEquals("Not enough points", ShadowToast.getTextOfLatestToast());
		assertEquals(1, MainActivity.pager.getCurrentItem());

		click(list, 1);
		Intent paypal = shadowOf(main).getNextStartedActivity();
		assertEquals(RedeemPaypalActivity.class.getName(), paypal.getComponent().getClassName());
		assertEquals("2", paypal.getStringExtra("dollar"));

		click(list, 7);
		Intent amazon = shadowOf(main).getNextStartedActivity();
		assertEquals(RedeemAmazonActivity.class.getName(), amazon.getComponent().getClassName());
		assertEquals("2", amazon.getStringExtra("dollar"));
	}

	private static String row(ListView list, int position) {
		android.view.View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(R.id.reward_name)).getText() + " "
				+ ((TextView) row.findViewById(R.id.ri_note)).getText();
	}

	private static void click(ListView list, int position) {
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}
}
