package co.obreto.mmo.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * The main screen's pages: Rewards, Earn (the offer walls, page 1) and Invite.
 */
public class SectionsPagerAdapter extends FragmentPagerAdapter {
	private static final String[] TITLES = { "Rewards", "Earn", "Invite" };

	public SectionsPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int position) {
		switch (position) {
		case 0:
			return new RewardsFragment();
		case 1:
			return new OfferFragment();
		default:
			return new InviteFragment();
		}
	}

	@Override
	public int getCount() {
		return TITLES.length;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return TITLES[position];
	}
}
