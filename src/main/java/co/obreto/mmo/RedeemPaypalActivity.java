/*
 * Screen for redeeming points as a PayPal payout, built on BaseActivity the same way as the Amazon
 * screen. The layout is inflated and the views are bound first. The "dollar" extra is then read
 * into points. Clicking the button with a non-empty PayPal account posts the user id, the card
 * type "Paypal", the point cost and the account to REDEEM_URL through a shared HTTP client. A
 * response with SUCCESS equal to "1" shows a confirmation toast and closes the screen.
 */
package co.obreto.mmo;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import co.obreto.mmo.util.Contants;
import co.obreto.mmo.util.JSONHandler;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class RedeemPaypalActivity extends BaseActivity implements
		View.OnClickListener {
	/**
	 * One client is shared by all instances of this screen, so setTimeout in redeem affects every
	 * request it sends.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();
	private EditText etPPAccount;
	private Button btnRedeem;
	private String points;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Assigned before super.onCreate, because BaseActivity passes it to setContentView.
		this.viewId = R.layout.activity_redeem_paypal;
		super.onCreate(savedInstanceState);
		// Needs a "dollar" string extra; it is not checked here, and redeem parses it later.
		points = getIntent().getExtras().getString("dollar");

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnRedeemPayapal:
			String paypalAccount = etPPAccount.getText().toString();
			// An empty account stops the request and prompts the user with a toast.
			if (TextUtils.isEmpty(paypalAccount)) {
				Toast.makeText(getApplicationContext(),
						"Please input paypal account", Toast.LENGTH_SHORT)
						.show();
			} else {
				redeem(paypalAccount);
			}
		default:
			break;
		}

	}

	@Override
	protected void onBindEvent() {
		super.onBindEvent();
		// btnRedeem is already set, because BaseActivity calls onBindView before onBindEvent.
		btnRedeem.setOnClickListener(this);
	}

	@Override
	protected void onBindView() {
		super.onBindView();
		etPPAccount = (EditText) findViewById(R.id.et_paypal_account);
		btnRedeem = (Button) findViewById(R.id.btnRedeemPayapal);

	}

	private void redeem(String account) {
		client.setTimeout(5000);
		RequestParams params = new RequestParams("user_id", this.userId);
		params.add("card", "Paypal");
		// Converts dollars to points at 100 points per dollar, for example "10" becomes "1000"; a
		// non-numeric extra throws NumberFormatException.
		params.add("point", String.valueOf(Integer.valueOf(points) * 100));
		params.add("account", account);
		client.post(Contants.REDEEM_URL, params, new JSONHandler(this, true) {
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					JSONObject json) {
				super.onSuccess(statusCode, headers, json);
				if (json != null) {
					try {
						// A missing SUCCESS key raises JSONException and shows "Redeem error"; a
						// null response skips all handling.
						if (json.getString("SUCCESS") != null) {
							Log.d(getClass().getName(), json.toString());
							// Only "1", ignoring case, counts as success; other values keep the
							// screen open without feedback.
							if ("1".equalsIgnoreCase(json.getString("SUCCESS"))) {
								Toast.makeText(RedeemPaypalActivity.this.getApplicationContext(),
										"Redeem successfull!",
										Toast.LENGTH_SHORT).show();
								RedeemPaypalActivity.this.finish();
							}
						}
					} catch (JSONException ex) {
						Toast.makeText(RedeemPaypalActivity.this.getApplicationContext(), "Redeem error",
								Toast.LENGTH_SHORT).show();
					}
				}
			}
		});
	}
}
