/*
 * Supplies the favourites ViewPager with three fragments and their tab titles.
 * FragmentPagerAdapter calls getItem only when it holds no fragment for a position, so each call
 * builds a new instance.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dravotra.sft.fresh.view.fragment.FavoriteArticleFragment;
import com.dravotra.sft.fresh.view.fragment.FavoriteContentFragment;
import com.dravotra.sft.fresh.view.fragment.FavoriteProductFragment;

import java.util.List;

/**
 * The three favourites pages: products (0), content (1) and articles (2), titled from the list
 * given (R.array.fresh_favo_tabs).
 */
public class FavoritesPagerAdapter extends FragmentPagerAdapter {
    private List<String> titles;

    public FavoritesPagerAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 1 or 2, including 0, gets the product page.
        if (position == 1) {
            return new FavoriteContentFragment();
        } else if (position == 2) {
            return new FavoriteArticleFragment();
        }
        return new FavoriteProductFragment();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or short title list yields an empty title instead of an index error.
        return titles != null && position < titles.size() ? titles.get(position) : "";
    }

    @Override
    public int getCount() {
        // The count is fixed at three, whatever the length of titles.
        return 3;
    }
}
