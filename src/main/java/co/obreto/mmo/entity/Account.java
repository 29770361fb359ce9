/*
 * Holds one user's identifiers and point balance in boxed, nullable fields with plain getters and
 * setters. InviteFragment reads it through UserData to fill its labels, and RewardsFragment reads
 * its points.
 */
package co.obreto.mmo.entity;

public class Account {
	private String androidId;
	private String phoneId;
	/**
	 * Point balance. RewardsFragment divides it by 100 to compare it with a reward's dollar
	 * number.
	 */
	private Integer points;
	private String refId;
	private Integer uId;

	public Integer getuId() {
		return uId;
	}

	public void setuId(Integer uId) {
		this.uId = uId;
	}

	public String getAndroidId() {
		return androidId;
	}

	public void setAndroidId(String androidId) {
		this.androidId = androidId;
	}

	public String getPhoneId() {
		return phoneId;
	}

	public void setPhoneId(String phoneId) {
		this.phoneId = phoneId;
	}

	public Integer getPoints() {
		return points;
	}

	public void setPoints(Integer points) {
		this.points = points;
	}

	public String getRefId() {
		return refId;
	}

	public void setRefId(String refId) {
		this.refId = refId;
	}

}
