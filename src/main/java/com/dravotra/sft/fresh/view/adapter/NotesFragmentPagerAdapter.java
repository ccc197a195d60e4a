/*
 * Supplies a pager with two fixed message fragments, inbox first and spam second, together with
 * their tab titles.
 */
package com.dravotra.sft.fresh.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.view.fragment.PrivateMsgInboxFrament;
import com.dravotra.sft.fresh.view.fragment.PrivateMsgSpamFrament;

import java.util.ArrayList;
import java.util.List;

public class NotesFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = NotesFragmentPagerAdapter.class.getSimpleName();

    /**
     * Filled only by the two-argument constructor; the one-argument constructor leaves it empty,
     * so the pager shows no pages.
     */
    private List<Fragment> fragments = new ArrayList<Fragment>();
    
    private String[] titles;
    
    public NotesFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * titles must hold at least two entries, index 0 for inbox and index 1 for spam, since
     * getPageTitle reads them by position.
     */
    public NotesFragmentPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm);
        
        PrivateMsgInboxFrament inbox = new PrivateMsgInboxFrament();
        fragments.add(inbox);
        
        PrivateMsgSpamFrament spam = new PrivateMsgSpamFrament();
        fragments.add(spam);
        
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the instance created in the constructor rather than building a new fragment on
        // each call.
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
