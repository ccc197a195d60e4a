/*
 * Serves a fixed set of fragment pages, with a title for each from a parallel array. The titled
 * constructor creates the three pages in a set order, and getItem and getPageTitle both index by
 * the same position.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.view.fragment.CommuTabFollowedFrament;
import com.dravotra.sft.fresh.view.fragment.CommuTabMineFrament;
import com.dravotra.sft.fresh.view.fragment.MySecretReceivedFrament;

import java.util.ArrayList;
import java.util.List;

public class SecretFragmentPagerAdapter extends FragmentStatePagerAdapter {
	private static final String TAG = SecretFragmentPagerAdapter.class.getSimpleName();

	private List<Fragment> fragments = new ArrayList<Fragment>();
	private String[] titles;

	/**
	 * Leaves the page list empty and titles unset, so getCount returns 0.
	 */
	public SecretFragmentPagerAdapter(FragmentManager fm) {
		super(fm);
	}
	
	public SecretFragmentPagerAdapter(FragmentManager fm, String[] titles) {
		super(fm);
		CommuTabMineFrament frament1 = new CommuTabMineFrament();
		fragments.add(frament1);

		MySecretReceivedFrament frament2 = new MySecretReceivedFrament();
		fragments.add(frament2);

		CommuTabFollowedFrament frament3 = new CommuTabFollowedFrament();
		fragments.add(frament3);
		
		// Titles are matched to pages by index, so the array needs at least three entries, in the
		// same order as the fragments above.
		this.titles = titles;
	}

	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}

	@Override
	public int getCount() {
		return fragments == null ? 0 : fragments.size();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		Logger.i(TAG, "getPageTitle :: position = " + position);
		return titles[position];
	}

}
