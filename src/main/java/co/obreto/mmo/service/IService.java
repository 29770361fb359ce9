/*
 * Contract for the app's calls to the rewards server: device registration, settings, referrals,
 * redemption claims, offers and the user's point balance.
 */
package co.obreto.mmo.service;

import org.json.JSONArray;
import org.json.JSONObject;

public interface IService {

	public JSONObject init(String device_id, String phone_id, String os_version, String sysInfo, String model);

	public JSONObject getConfig();

	public JSONObject addReferal(String userId, String ref_id);

	public JSONObject getClaim(String userId, String cardType, String account, String points);

	public JSONArray getOfferJson();

	public JSONObject getPoint(String android_id, String phone_id);
}
