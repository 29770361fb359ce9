package co.obreto.mmo.entity;

/**
 * Entry row of a list: a reward, or an offer wall.
 */
public class RewardEntity implements Item {
	private int id;
	private int drawableId;
	private String rewardName;
	private String key;
	private String note;

	@Override
	public boolean isSection() {
		return false;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getDrawableId() {
		return drawableId;
	}

	public void setDrawableId(int drawableId) {
		this.drawableId = drawableId;
	}

	public String getRewardName() {
		return rewardName;
	}

	public void setRewardName(String rewardName) {
		this.rewardName = rewardName;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}
}
