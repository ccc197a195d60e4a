/*
 * Supplies the community screen's tab pages to a ViewPager from fragments created once in the
 * constructor, with titles read by index from the given array. getItem returns the stored instance
 * for a position instead of building a new one. Page count follows the fragment list, so it is
 * four with the titled constructor.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.view.fragment.CommuTabBestFrament;
import com.dravotra.sft.fresh.view.fragment.CommuTabCheckingFrament;
import com.dravotra.sft.fresh.view.fragment.CommuTabHotFrament;
import com.dravotra.sft.fresh.view.fragment.CommuTabNewFrament;

import java.util.ArrayList;
import java.util.List;

/**
 * Four tabs in the order new, hot, best, checking (topics waiting for review, which readers may
 * report). The titles array must follow the same order and hold at least four entries.
 */
public class CommuFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = CommuFragmentPagerAdapter.class.getSimpleName();
    private String[] titles;
    /**
     * Filled in tab order by the two-argument constructor. Index i here matches titles[i].
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * This constructor adds no fragments and sets no titles, so the pager reports zero pages.
     */
    public CommuFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public CommuFragmentPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        CommuTabNewFrament newFrament = new CommuTabNewFrament();
        fragments.add(newFrament);
        CommuTabHotFrament hotFrament = new CommuTabHotFrament();
        fragments.add(hotFrament);
        CommuTabBestFrament bestFrament = new CommuTabBestFrament();
        fragments.add(bestFrament);
        fragments.add(new CommuTabCheckingFrament());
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
        Logger.i(TAG,"getPageTitle :: position = "+position);
        // Titles are indexed directly, so the array must cover every page position the pager asks
        // for.
        return titles[position];
    }
}
