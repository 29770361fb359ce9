package co.obreto.mmo;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.obreto.mmo.util.UserData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The Invite tab shows the user's ids and takes a referrer once. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {

	@Test
	public void aReferrerIsAddedOnlyWhenTheServerKnowsIt() throws Exception {
		App.signIn("android-referrer");
		String referrer = String.valueOf(UserData.getAccount().getuId());
		MainActivity main = App.signIn("android-invited");
		MainActivity.pager.setCurrentItem(2);
		App.idle();
		assertEquals(String.valueOf(UserData.getAccount().getuId()), text(main, R.id.tv_user_id));
		assertEquals("android-invited", text(main, R.id.tv_android_id));
		assertEquals("imei-android-invited", text(main, R.id.tv_phone_id));
		assertEquals(View.VISIBLE, main.findViewById(R.id.add_refer).getVisibility());

		main.findViewById(R.id.btn_refer).performClick();
		assertEquals("Please Input Referal ID", ShadowToast.getTextOfLatestToast());

		((EditText) main.findViewById(R.id.et_ref_id)).setText("999");
		main.findViewById(R.id.btn_refer).performClick();
		App.waitUntil(() -> "Referal ID not found".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.VISIBLE, main.findViewById(R.id.add_refer).getVisibility());

		((EditText) main.findViewById(R.id.et_ref_id)).setText(referrer);
		main.findViewById(R.id.btn_refer).performClick();
		App.waitUntil(() -> "Referrer added".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals(View.GONE, main.findViewById(R.id.add_refer).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.l_your_refer_id).getVisibility());
		assertEquals(referrer, text(main, R.id.your_refer_id));

		MainActivity again = App.signIn("android-invited"); // the server now gives the referrer
		MainActivity.pager.setCurrentItem(2);
		App.idle();
		assertEquals(View.INVISIBLE, again.findViewById(R.id.add_refer).getVisibility());
		assertEquals(referrer, text(again, R.id.your_refer_id));
	}

	private static String text(MainActivity main, int id) {
		return ((TextView) main.findViewById(id)).getText().toString();
	}
}
