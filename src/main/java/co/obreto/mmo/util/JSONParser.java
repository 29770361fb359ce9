package co.obreto.mmo.util;

import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Scanner;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONObject;

/**
 * POSTs form parameters and reads the answer as one JSON object.
 */
public class JSONParser {

	/**
	 * @return the answer, or null when the call or the parse fails
	 */
	public JSONObject getJSONFromUrl(String url, List<NameValuePair> params) {
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			try (OutputStream out = conn.getOutputStream()) {
				out.write(URLEncodedUtils.format(params, "UTF-8").getBytes("UTF-8"));
			}
			try (Scanner in = new Scanner(conn.getInputStream(), "UTF-8")) {
				return new JSONObject(in.useDelimiter("\\A").next());
			}
		} catch (Exception e) {
			Log.e(JSONParser.class.getName(), "POST " + url + " failed: " + e);
			return null;
		}
	}
}
