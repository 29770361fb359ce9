/*
 * Lists a fixed set of offer entries and opens an activity for the one tapped. onCreateView
 * inflates the layout, onBindView finds the ListView, and then onBindEvent builds the entries with
 * makeData. onBindEvent also sets an EarnAdapter over them and installs the click handler. The
 * handler picks the activity by list position alone, not by each entry's id, so the order of
 * makeData's list and the switch cases must be kept in step.
 */
package co.obreto.mmo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import co.obreto.mmo.R;
import co.obreto.mmo.adapter.EarnAdapter;
import co.obreto.mmo.ads.AppFloodActivity;
import co.obreto.mmo.ads.AppLiftActivity;
import co.obreto.mmo.ads.AppnextActivity;
import co.obreto.mmo.ads.BannerActivity;
import co.obreto.mmo.ads.NativeXActivity;
import co.obreto.mmo.ads.SuperSonicActivity;
import co.obreto.mmo.entity.RewardEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 赚取 列表
 * 
 */
public class OfferFragment extends BaseFragment {

	private ListView	mWallListView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.earn_fragment, container, false);
		onBindView(v);
		onBindEvent();
		return v;
	}

	@Override
	protected void onBindView(View v) {
		super.onBindView(v);
		mWallListView = (ListView) v.findViewById(R.id.list_rewards);
	}

	@Override
	protected void onBindEvent() {
		super.onBindEvent();
		// The list is built anew each time the view is bound. The adapter gets the same list
		// instance.
		List<RewardEntity> rewardBeanList = makeData();
		EarnAdapter wallAdapter = new EarnAdapter(mContext, R.id.list_rewards, rewardBeanList);
		mWallListView.setAdapter(wallAdapter);
		mWallListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = null;
				// The mapping is 0 NativeX, 1 AppLift, 2 SuperSonic, 3 Appnext, 4 AppFlood and 5
				// Banner. makeData yields exactly six entries, so taps give only positions 0 to 5.
				switch (position) {
				case 0:
					intent = new Intent(mContext, NativeXActivity.class);
					break;
				case 1:
					intent = new Intent(mContext, AppLiftActivity.class);
					break;
				case 2:
					intent = new Intent(mContext, SuperSonicActivity.class);
					break;
				case 3:
					intent = new Intent(mContext, AppnextActivity.class);
					break;
				case 4:
					intent = new Intent(mContext, AppFloodActivity.class);
					break;
				case 5:
					intent = new Intent(mContext, BannerActivity.class);
					break;
				default:
					break;
				}
				startActivity(intent);
			}
		});

	}

	/**
	 * Builds six entries in display order, and that order, not the id values, decides which
	 * activity a tap opens. The ids set here are 3, 1, 2, 4, 4 and 5.
	 */
	private List<RewardEntity> makeData() {
		List<RewardEntity> rewardBeanList = new ArrayList<RewardEntity>();

		RewardEntity rewardBean = new RewardEntity();
		rewardBean.setId(3);
		rewardBean.setDrawableId(R.drawable.nativex);
		rewardBean.setRewardName("Game Launch");
		rewardBeanList.add(rewardBean);

		RewardEntity rewardBean1 = new RewardEntity();
		rewardBean1.setId(1);
		rewardBean1.setDrawableId(R.drawable.offer_supersonicards);
		rewardBean1.setRewardName("Super Sonicards");
		rewardBeanList.add(rewardBean1);

		RewardEntity rewardBean2 = new RewardEntity();
		rewardBean2.setId(2);
		rewardBean2.setDrawableId(R.drawable.offer_applift);
		rewardBean2.setRewardName("AppLift");
		rewardBeanList.add(rewardBean2);

		RewardEntity rewardBean3 = new RewardEntity();
		rewardBean3.setId(4);
		rewardBean3.setDrawableId(R.drawable.appnext);
		rewardBean3.setRewardName("Top Offer");
		rewardBeanList.add(rewardBean3);

		RewardEntity rewardBean4 = new RewardEntity();
		rewardBean4.setId(4);
		rewardBean4.setDrawableId(R.drawable.appnext);
		rewardBean4.setRewardName("Good Offer");
		rewardBeanList.add(rewardBean4);

		RewardEntity rewardBean5 = new RewardEntity();
		rewardBean5.setId(5);
		rewardBean5.setDrawableId(R.drawable.ic_launcher);
		rewardBean5.setRewardName("Offer Banner");
		rewardBeanList.add(rewardBean5);

		return rewardBeanList;
	}
}
