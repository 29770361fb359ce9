/*
 * Builds a sectioned list in which each Item is either a section header or a reward row, chosen by
 * isSection. getView takes the item from the constructor's list and inflates rewards_section or
 * rewards_item to match. It then fills in either the section name, or the reward name, icon and
 * note. For a null item, the incoming convertView is returned as is.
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
import co.obreto.mmo.entity.Item;
import co.obreto.mmo.entity.RewardEntity;
import co.obreto.mmo.entity.SectionEntity;

import java.util.List;

public class RewardAdapter extends ArrayAdapter<Item> {

	private List<Item> mItems;
	private LayoutInflater mInflater;

	public RewardAdapter(Context context, int textViewResourceId,
			List<Item> items) {

		super(context, R.layout.rewards_item, items);
		this.mItems = items;
		mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = convertView;
			// The casts below rely on isSection: items that return true must be SectionEntity and
			// the others RewardEntity, or a ClassCastException is thrown.
			Item i = mItems.get(position);
			if (i != null) {
				if (i.isSection()) {
					SectionEntity si = (SectionEntity) i;
					// The view is inflated with a null root, so a new header is built on every
					// call whatever convertView holds.
					v = mInflater.inflate(R.layout.rewards_section, null);
					
					// section headers are not clickable
					v.setOnClickListener(null);
					v.setOnLongClickListener(null);
					v.setLongClickable(false);
					
					TextView sectionView = (TextView) v
							.findViewById(R.id.reward_section_name);
					sectionView.setText(si.getSectionName());
				} else {
					RewardEntity rwb = (RewardEntity) i;
					// As in the header branch, convertView is discarded and a new reward row is
					// inflated on every call.
					v = mInflater.inflate(R.layout.rewards_item, null);
					TextView name = (TextView) v.findViewById(R.id.reward_name);
					ImageView iconView = (ImageView) v.findViewById(R.id.reward_icon);
					TextView noteView = (TextView) v.findViewById(R.id.ri_note);
					name.setText(rwb.getRewardName());
					iconView.setImageResource(rwb.getDrawableId());
					noteView.setText(rwb.getNote());
				}
			}
		return v;
	}
}
