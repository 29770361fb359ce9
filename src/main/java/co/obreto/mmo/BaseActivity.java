/*
 * Base screen for pages that show the user's point balance in the action bar. A subclass sets
 * viewId and then calls super.onCreate, which inflates that layout, reads the user id from the
 * shared UserData account, runs the onBindView and onBindEvent hooks in that order, and colours
 * the action bar. The refresh menu item sends a points request. onPostExecute receives the result,
 * stores the new balance in the shared account and shows it in the menu.
 */
package co.obreto.mmo;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import co.obreto.mmo.async.BaseJSONObjectAsync;
import co.obreto.mmo.util.Contants;
import co.obreto.mmo.util.DeviceUtils;
import co.obreto.mmo.util.UserData;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseActivity extends Activity implements BaseJSONObjectAsync.BaseJSONObjectListener{
	/**
	 * Layout resource for setContentView; a subclass must assign it before calling super.onCreate.
	 */
	protected int viewId;
	protected String userId;
	private MenuItem userPoint;
	/**
	 * US grouping, so a balance of 12345 shows as "12,345".
	 */
	private NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(viewId);
		// Needs UserData to already hold an account; LoadingActivity stores it there.
		this.userId=String.valueOf(UserData.getAccount().getuId());
		// Views are looked up before events are bound, so listeners attach to fields that are
		// already set.
		onBindView();
		onBindEvent();
		ActionBar ab = getActionBar();
		ab.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_bg)));
		ab.setSplitBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_bg)));
		ab.setStackedBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_bg)));
	}
	
	protected void onBindView(){
		
	}

	protected void onBindEvent(){
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// onPostExecute writes the refreshed balance to this item, so it is kept after the menu is
		// built.
		userPoint = menu.findItem(R.id.user_point);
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

	@Override
	public void onPostExecute(JSONObject json) {
		if (json != null) {
			try {
				// A refresh counts only when "success" is "1", ignoring case; any other value, or
				// a JSONException, leaves the shown balance unchanged.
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
		// URL first, then the device id and the phone id.
		String strings[] = { Contants.POINTS_URL, DeviceUtils.getDeviceId(),
				DeviceUtils.getPhoneId() };
		new BaseJSONObjectAsync(this, true, this).execute(strings);
	}
}
