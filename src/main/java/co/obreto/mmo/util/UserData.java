/*
 * Keeps the current Account in one static field shared across the app. A getter call made while no
 * account is set launches LoadingActivity.
 */
package co.obreto.mmo.util;

import android.content.Intent;

import co.obreto.mmo.LoadingActivity;
import co.obreto.mmo.MyApplication;
import co.obreto.mmo.entity.Account;

public class UserData {
	private static Account account;

	public static Account getAccount() {
		// If no account is set, this starts LoadingActivity and returns null, so callers must
		// handle null.
		if (account == null) {
			Intent loadIntent = new Intent(MyApplication.getMyContext(), LoadingActivity.class);
			MyApplication.getMyContext().startActivity(loadIntent);
			return null;
		} else
			return account;
	}

	public static void setAccount(Account account) {
		UserData.account = account;
	}
}
