/*
 * Static helpers that read device facts (Android id, telephony id, build details, country, app
 * version, Wi-Fi MAC) and show toasts. Every method except getUserCountry reaches Android services
 * through MyApplication.getMyContext(), so that context must exist before they run.
 */
package co.obreto.mmo.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import co.obreto.mmo.MyApplication;

import java.util.Locale;

public class DeviceUtils {

	public static String getDeviceId() {
		return Settings.Secure.getString(MyApplication.getMyContext().getContentResolver(),
				Settings.Secure.ANDROID_ID);
	}

	public static String getIsGood() {
		// The kernel version string from the JVM, checked below for emulator markers.
		String OS_VERSION = System.getProperty("os.version");

		// "1" marks an emulator-like environment
		if (OS_VERSION.contains("android-x86")) {
			return "1";
		} else if (getPhoneId() == null && OS_VERSION.contains("qemu")) {
			return "1";
		} else {
			return "0";
		}
	}

	public static String getPhoneId() {
		TelephonyManager tm = (TelephonyManager) MyApplication.getMyContext()
				.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}

	public static String getSystemInfo() {
		// Builds one line such as "OS Version: 3.4.0(123) - OS API Level: 19 - Device: x - Model
		// (and Product): y (z)".
		String debugData = "";

		debugData += "OS Version: " + System.getProperty("os.version") + "("
				+ Build.VERSION.INCREMENTAL + ")";

		debugData += " - OS API Level: " + Build.VERSION.SDK_INT;

		debugData += " - Device: " + Build.DEVICE;

		debugData += " - Model (and Product): " + Build.MODEL + " ("
				+ Build.PRODUCT + ")";

		return debugData;
	}

	public static String getUserCountry(Context context) {
		try {
			final TelephonyManager tm = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			final String simCountry = tm.getSimCountryIso();
			// A valid ISO code has two letters; "us" becomes "US".
			if (simCountry != null && simCountry.length() == 2) { // SIM country code is available
				return simCountry.toUpperCase(Locale.US);
			} else if (tm.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) { // not a CDMA device
				String networkCountry = tm.getNetworkCountryIso();
				if (networkCountry != null && networkCountry.length() == 2) { // network country code is available
					return networkCountry.toUpperCase(Locale.US);
				}
			}
		} catch (Exception e) {
		}
		// The empty string means no country: there is no usable SIM or network code, or a call
		// threw.
		return "";
	}

	public static Integer getVersionCode() {
		// Stays 0 if the package lookup fails.
		int v = 0;
		try {
			v = MyApplication.getMyContext().getPackageManager()
					.getPackageInfo(MyApplication.getMyContext().getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return v;
	}

	public static String getVersionName() {
		// Stays "0" if the package lookup fails.
		String v = "0";
		try {
			v = MyApplication.getMyContext().getPackageManager()
					.getPackageInfo(MyApplication.getMyContext().getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return v;
	}

	public static String getWifiMac() {
		WifiManager wifiMan = (WifiManager) MyApplication.getMyContext().getSystemService(Context.WIFI_SERVICE);
		WifiInfo wifiInf = wifiMan.getConnectionInfo();
		// Strips the colons, so a 17-character MAC becomes 12 characters.
		return wifiInf.getMacAddress().replaceAll(":", "");
	}

	public static void toast(String s, int t) {
		Toast.makeText(MyApplication.getMyContext(), s, t).show();
	}

	public static void toastLong(String s) {
		toast(s, Toast.LENGTH_LONG);
	}

	public static void toastShort(String s) {
		toast(s, Toast.LENGTH_SHORT);
	}

}
