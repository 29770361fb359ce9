/*
 * Renders a list of RewardEntity objects as walls_item rows, each showing the entity's reward name
 * and drawable icon. The constructor fetches the inflater once, and getView reuses it to build a
 * fresh row for every position from the list it was given.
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

public class EarnAdapter  extends ArrayAdapter<RewardEntity>{

	private final List<RewardEntity> rewardBeanList;
	private final Context context;
	private LayoutInflater mInflater;
	/**
	 * The textViewResourceId argument is unused; the row layout is always walls_item. The same
	 * list goes to ArrayAdapter so the adapter's count matches the list that getView indexes.
	 */
	public EarnAdapter(Context context,int textViewResourceId,List<RewardEntity> rewardBeanList) {
		super(context, R.layout.walls_item, rewardBeanList);
		this.rewardBeanList = rewardBeanList;
		this.context = context;
		mInflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
    // convertView is not reused, so each call inflates a new row. Passing parent with attach set
    // to false gives the row the parent's layout params without adding it, since the list adds it
    // itself.
    View rowView = mInflater.inflate(R.layout.walls_item, parent, false);
    TextView wallName = (TextView)rowView.findViewById(R.id.wall_name);
    ImageView wallIcon = (ImageView)rowView.findViewById(R.id.wall_icon);
    RewardEntity rewardBean = rewardBeanList.get(position);
    wallName.setText(rewardBean.getRewardName());
    wallIcon.setImageResource(rewardBean.getDrawableId());
		return rowView;
	}

	@Override
	public int getItemViewType(int position) {
		return super.getItemViewType(position);
	}
	
}
