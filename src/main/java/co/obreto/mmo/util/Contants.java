/*
 * Holds the server endpoints, each formed by joining a path to one base URL.
 */
package co.obreto.mmo.util;

public class Contants {

	// The rewards server, over HTTPS; -Dmmo.base_url points a run at another one.
	public static String BASE_URL = System.getProperty("mmo.base_url", "https://rewards.example/");

	/**
	 * Each URL is joined once, when the class loads, so later changes to BASE_URL do not reach
	 * these fields. BASE_URL ends in a slash and the paths have none, so any mmo.base_url value
	 * must also end in one.
	 */
	public static String OFFER_URL = BASE_URL + "offers/android";

	public static String REFER_URL = BASE_URL + "users/add_refer";

	public static String SETTING_URL = BASE_URL + "setting/sponsorpay";

	public static String MATOMY_URL = BASE_URL + "walls/matomy/";

	public static String POINTS_URL = BASE_URL + "users/user_point";

	public static String REDEEM_URL = BASE_URL + "withdraw/create";
	
	public static String INIT_URL = BASE_URL + "users/init";

}
