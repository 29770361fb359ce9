/*
 * Main screen that shows its sections as tabbed pages, with the user's point balance in the action
 * bar. onCreate connects a ViewPager to a SectionsPagerAdapter and then ties the tab strip to that
 * pager. The pager is kept in a static field, so other code can reach the current instance through
 * the class. This class extends FragmentActivity instead of BaseActivity, so it has its own copy
 * of the points menu, the refresh request and the response handling. It reads the balance from the
 * account that LoadingActivity stored in UserData.
 */
package co.obreto.mmo;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import co.obreto.mmo.async.BaseJSONObjectAsync;
import co.obreto.mmo.fragment.SectionsPagerAdapter;
import co.obreto.mmo.util.Contants;
import co.obreto.mmo.util.DeviceUtils;
import co.obreto.mmo.util.UserData;

import com.astuetz.PagerSlidingTabStrip;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends FragmentActivity implements
		BaseJSONObjectAsync.BaseJSONObjectListener {

	/**
	 * The {@link ViewPager} that will host the section contents.
	 */
	public static ViewPager pager;

	/**
	 * Provides the section pages; it uses the support fragment manager so the pages can be
	 * support-library fragments.
	 */
	private SectionsPagerAdapter adapter;
	private PagerSlidingTabStrip tabs;
	private MenuItem userPoint;
	private NumberFormat numberFormat=NumberFormat.getInstance(Locale.US);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Get the ViewPager and set it's PagerAdapter so that it can display
		// items
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
		// Set up the ViewPager with the sections adapter.
		pager = (ViewPager) findViewById(R.id.pager);
		// The adapter is set on the pager before the tab strip is attached.
		adapter = new SectionsPagerAdapter(getSupportFragmentManager());
		pager.setAdapter(adapter);

		// The tab strip builds its tabs from the pager's adapter, so this call comes after
		// setAdapter.
		tabs.setViewPager(pager);
		ActionBar ab = getActionBar();
		ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_bg)));
		ab.setSplitBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_bg)));
		ab.setStackedBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_bg)));
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		userPoint = menu.findItem(R.id.user_point);
		// The initial title comes from the shared account; later refreshes replace it in
		// onPostExecute.
		userPoint.setTitle(numberFormat.format(UserData.getAccount().getPoints()));
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		case R.id.refresh_point:
			updatePoint();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * This override and onRestoreInstanceState below only delegate to the superclass.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onPostExecute(JSONObject json) {
		if (json != null) {
			try {
				// Only "success" equal to "1" updates the account and the title; the new balance
				// is read from the uppercase "POINT" key.
				String resp = json.getString("success");
				if ("1".equalsIgnoreCase(resp)) {
					Integer points = json.getInt("POINT");
					UserData.getAccount().setPoints(points);
					userPoint.setTitle(numberFormat.format(points));
				}
			} catch (JSONException e) {

			}
		}
	}

	private void updatePoint() {
		// The same request layout as BaseActivity: URL, device id, phone id.
		String strings[] = { Contants.POINTS_URL, DeviceUtils.getDeviceId(),
				DeviceUtils.getPhoneId() };
		new BaseJSONObjectAsync(this, true, this).execute(strings);
	}

}
