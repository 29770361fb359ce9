package co.obreto.mmo;

import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the stand-in rewards server, then the app from its launcher on a device, printing
 * what the main screen shows once sign-in has opened it. Run with mvn -q test -Dtest=StartApp.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() throws Exception {
		MainActivity main = App.signIn("android-start");
		ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tabs)).getChildAt(0);
		StringBuilder screen = new StringBuilder("tabs:");
		for (int i = 0; i < tabs.getChildCount(); i++) {
			screen.append(" [").append(((TextView) tabs.getChildAt(i)).getText()).append(']');
		}
		screen.append("\naction bar points: ").append(App.points(main)).append("\npage ")
				.append(MainActivity.pager.getCurrentItem()).append(':');
		ListView rows = (ListView) main.findViewById(R.id.list_reward);
		for (int i = 0; i < rows.getChildCount(); i++) {
			screen.append("\n  ").append(texts(rows.getChildAt(i)));
		}
		System.out.println(screen);
	}

	private static String texts(android.view.View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText() + " ";
		}
		StringBuilder texts = new StringBuilder();
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			texts.append(texts(((ViewGroup) view).getChildAt(i)));
		}
		return texts.toString();
	}
}
