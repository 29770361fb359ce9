/*
 * Implements the server contract by building a list of form name/value pairs for each call and
 * passing it, with an endpoint URL from Contants, to a fresh JSONParser. Each method returns the
 * JSONObject that JSONParser.getJSONFromUrl yields, unchanged. The methods share no state, so they
 * can be called in any order and from separate instances. The pair names are the keys the server
 * reads, so they must keep their exact spelling even where it differs from the Java parameter
 * names.
 */
package co.obreto.mmo.service.impl;

import co.obreto.mmo.service.IService;
import co.obreto.mmo.util.Contants;
import co.obreto.mmo.util.JSONParser;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public class AppServiceImpl implements IService {

	@Override
	public JSONObject init(String device_id, String phone_id,
			String os_version, String sysInfo, String model) {
		JSONParser jParser = new JSONParser();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// Five pairs in this order; sysInfo is typically the string from
		// DeviceUtils.getSystemInfo.
		params.add(new BasicNameValuePair("device_id", device_id));
		params.add(new BasicNameValuePair("phone_id", phone_id));
		params.add(new BasicNameValuePair("os_version", os_version));
		params.add(new BasicNameValuePair("sysInfo", sysInfo));
		params.add(new BasicNameValuePair("model", model));

		return jParser.getJSONFromUrl(Contants.INIT_URL, params);
	}

	@Override
	public JSONObject addReferal(String userId, String ref_id) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		JSONParser jParser = new JSONParser();
		// The server expects user_id and ref_id here, not the camel-case userId.
		params.add(new BasicNameValuePair("user_id", userId));
		params.add(new BasicNameValuePair("ref_id", ref_id));
		return jParser.getJSONFromUrl(Contants.REFER_URL, params);
	}

	@Override
	public JSONObject getClaim(String userId, String cardType, String account,
			String points) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		JSONParser jParser = new JSONParser();
		params.add(new BasicNameValuePair("user_id", userId));
		// Keys are card and point (singular), while the parameters are cardType and points.
		params.add(new BasicNameValuePair("card", cardType));
		params.add(new BasicNameValuePair("account", account));
		params.add(new BasicNameValuePair("point", points));
		return jParser.getJSONFromUrl(Contants.REDEEM_URL, params);
	}

	@Override
	public JSONArray getOfferJson() {
		return null;
	}

	@Override
	public JSONObject getPoint(String android_id, String phone_id) {
		JSONParser jParser = new JSONParser();
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The device id goes out under the key android_id, alongside the phone id.
		params.add(new BasicNameValuePair("android_id", android_id));
		params.add(new BasicNameValuePair("phone_id", phone_id));
		return jParser.getJSONFromUrl(Contants.POINTS_URL, params);

	}

	@Override
	public JSONObject getConfig() {
		JSONParser jParser = new JSONParser();
		// An empty list, so the settings request carries no form fields, only the URL.
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		return jParser.getJSONFromUrl(Contants.SETTING_URL, params);
	}

}
