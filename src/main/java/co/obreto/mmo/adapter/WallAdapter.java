/*
 * Shows each RewardEntity from the constructor's list as a walls_item row with its reward name and
 * drawable icon. Unlike the adapters that keep an inflater, getView asks the stored context for
 * the inflater service on every call. It then inflates a fresh row for each position.
 */
package co.obreto.mmo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import co.obreto.mmo.R;
import co.obreto.mmo.entity.RewardEntity;

import java.util.List;

public class WallAdapter extends ArrayAdapter<RewardEntity>{

	private final List<RewardEntity> rewardBeanList;
	private final Context context;
	
	/**
	 * The textViewResourceId argument is unused; walls_item is always the row layout.
	 */
	public WallAdapter(Context context,int textViewResourceId,List<RewardEntity> rewardBeanList) {
		super(context, R.layout.walls_item, rewardBeanList);
		this.rewardBeanList = rewardBeanList;
		this.context = context;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// The inflater is looked up through the context on every call, so the context must stay
		// valid for as long as the list is shown.
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View rowView = inflater.inflate(R.layout.walls_item, parent, false);
    TextView wallName = (TextView)rowView.findViewById(R.id.wall_name);
    ImageView wallIcon = (ImageView)rowView.findViewById(R.id.wall_icon);
    RewardEntity rewardBean = rewardBeanList.get(position);
    wallName.setText(rewardBean.getRewardName());
    wallIcon.setImageResource(rewardBean.getDrawableId());
		return rowView;
	}
	
}
