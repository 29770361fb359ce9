/*
 * Shows a sectioned list of cash and gift card redemptions. A tap routes to the matching redeem
 * screen or, when the balance is short, to another pager page. makeData builds header rows and
 * reward rows in display order and passes them to RewardAdapter as Item values. Each reward's key
 * holds a kind letter and a dollar number. The click handler splits the key, compares the number
 * with the account's points divided by 100, and passes the number as the "dollar" extra.
 */
package co.obreto.mmo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import co.obreto.mmo.MainActivity;
import co.obreto.mmo.R;
import co.obreto.mmo.RedeemAmazonActivity;
import co.obreto.mmo.RedeemPaypalActivity;
import co.obreto.mmo.adapter.RewardAdapter;
import co.obreto.mmo.async.BaseJSONObjectAsync;
import co.obreto.mmo.entity.Item;
import co.obreto.mmo.entity.RewardEntity;
import co.obreto.mmo.entity.SectionEntity;
import co.obreto.mmo.util.UserData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 兑换 列表
 * 
 */
public class RewardsFragment extends BaseFragment implements BaseJSONObjectAsync.BaseJSONObjectListener {

	private ListView	mRewardListView;

	/**
	 * Android needs a public no-argument constructor to re-create the fragment after a
	 * configuration change or process restart.
	 */
	public RewardsFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.reward_fragment, container, false);
		onBindView(v);
		onBindEvent();
		return v;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onBindView(View v) {
		super.onBindView(v);
		mRewardListView = (ListView) v.findViewById(R.id.list_reward);
	}

	@Override
	protected void onBindEvent() {
		super.onBindEvent();
		List<Item> rewardBeanList = makeData();
		RewardAdapter rewardAdapter = new RewardAdapter(mContext, R.id.list_rewards, rewardBeanList);
		mRewardListView.setAdapter(rewardAdapter);
		mRewardListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				RewardEntity rewardEntity = (RewardEntity) parent.getItemAtPosition(position);
				// key format: "<P|A>_<dollars>"
				String[] keys =  rewardEntity.getKey().split("_");
				int totalPoints = UserData.getAccount().getPoints();
				// Integer division drops the remainder. With 899 points, 899 / 100 = 8, which is
				// below 9, so "P_9" is refused. With 900 points the result is 9, and the tap
				// passes.
				if (totalPoints / 100 < Integer.valueOf(keys[1])) {
					Toast.makeText(mContext, "Not enough points", Toast.LENGTH_SHORT).show();
					// On a short balance this switches MainActivity's shared static pager to page
					// 1 instead of opening a redeem screen.
					MainActivity.pager.setCurrentItem(1);
				} else if ( rewardEntity.getKey().contains("A_")) {
					// The extra is the key's number as a String, so "A_5" sends "5".
					startActivity(new Intent(mContext, RedeemAmazonActivity.class).putExtra("dollar", keys[1]));
				} else  {
					startActivity(new Intent(mContext, RedeemPaypalActivity.class).putExtra("dollar", keys[1]));
				} 

			}
		});

	}

	/**
	 * The order here is the display order, and each header comes before its rewards. In every
	 * entry the note's points are the key number times 100, so "P_40" carries "4,000P" and "A_95"
	 * carries "9,500P".
	 */
	private List<Item> makeData() {
		List<Item> rewardBeanList = new ArrayList<Item>();

		SectionEntity sectionEntity = new SectionEntity();
		sectionEntity.setSectionName("Paypal Cash");
		rewardBeanList.add(sectionEntity);

		RewardEntity re = new RewardEntity();
		re.setKey("P_2");
		re.setDrawableId(R.drawable.ic_action_paypal);
		re.setRewardName("$2 Paypal Cash");
		re.setNote("200P");
		rewardBeanList.add(re);
		
		RewardEntity re2 = new RewardEntity();
		re2.setKey("P_3");
		re2.setDrawableId(R.drawable.ic_action_paypal);
		re2.setRewardName("$3 Paypal Cash");
		re2.setNote("300P");
		rewardBeanList.add(re2);		

		RewardEntity re6 = new RewardEntity();
		re6.setKey("P_5");
		re6.setDrawableId(R.drawable.ic_action_paypal);
		re6.setRewardName("$5 Paypal Cash");
		re6.setNote("500P");
		rewardBeanList.add(re6);

		RewardEntity re3 = new RewardEntity();
		re3.setKey("P_9");
		re3.setDrawableId(R.drawable.ic_action_paypal);
		re3.setRewardName("$10 Paypal Cash");
		re3.setNote("900P");
		rewardBeanList.add(re3);

		RewardEntity re4 = new RewardEntity();
		re4.setKey("P_40");
		re4.setDrawableId(R.drawable.ic_action_paypal);
		re4.setRewardName("$50 Paypal Cash");
		re4.setNote("4,000P");
		rewardBeanList.add(re4);

		SectionEntity sectionEntity1 = new SectionEntity();
		sectionEntity1.setSectionName("Amazon Gift Cards");
		rewardBeanList.add(sectionEntity1);
		
		RewardEntity re10 = new RewardEntity();
		re10.setKey("A_2");
		re10.setDrawableId(R.drawable.ic_action_amazon);
		re10.setRewardName("$2 Amazon Card");
		re10.setNote("200P");
		rewardBeanList.add(re10);

		RewardEntity re9 = new RewardEntity();
		re9.setKey("A_5");
		re9.setDrawableId(R.drawable.ic_action_amazon);
		re9.setRewardName("$5 Amazon Card");
		re9.setNote("500P");
		rewardBeanList.add(re9);
		
		RewardEntity re5 = new RewardEntity();
		re5.setKey("A_9");
		re5.setDrawableId(R.drawable.ic_action_amazon);
		re5.setRewardName("$10 Amazon Card");
		re5.setNote("900P");
		rewardBeanList.add(re5);

		RewardEntity re7 = new RewardEntity();
		re7.setKey("A_45");
		re7.setDrawableId(R.drawable.ic_action_amazon);
		re7.setRewardName("$50 Amazon Card");
		re7.setNote("4,500P");
		rewardBeanList.add(re7);

		RewardEntity re8 = new RewardEntity();
		re8.setKey("A_95");
		re8.setDrawableId(R.drawable.ic_action_amazon);
		re8.setRewardName("$100 Amazon Card");
		re8.setNote("9,500P");
		rewardBeanList.add(re8);

		return rewardBeanList;
	}

	/**
	 * Nothing in this fragment starts a BaseJSONObjectAsync with itself as listener, so this
	 * callback does nothing.
	 */
	@Override
	public void onPostExecute(JSONObject json) {
	}
}
