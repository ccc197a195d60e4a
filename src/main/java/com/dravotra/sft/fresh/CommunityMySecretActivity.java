/*
 * Hosts three tabs of secrets (mine, received, followed) with an edit mode for selecting and
 * deleting items in the current tab. Each tab keeps its own edit and select-all flags in two
 * arrays indexed by pager position. The edit button in the navigation bar and the select and
 * delete buttons in the bottom bar change the current tab's flags, update the button texts and the
 * pager layout, and then forward the state to that tab's fragment. The fragments report back
 * through the OnSecretDeletedListener callbacks, which update the flags and buttons without
 * pushing state back to them.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import com.dravotra.sft.fresh.base.BaseFragmentActivity;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.view.adapter.SecretFragmentPagerAdapter;
import com.dravotra.sft.fresh.view.fragment.CommuTabFollowedFrament;
import com.dravotra.sft.fresh.view.fragment.CommuTabMineFrament;
import com.dravotra.sft.fresh.view.fragment.MySecretReceivedFrament;
import com.dravotra.sft.fresh.view.fragment.OnSecretDeletedListener;

public class CommunityMySecretActivity extends BaseFragmentActivity implements OnSecretDeletedListener {
	private static final String TAG = CommunityMySecretActivity.class.getSimpleName();
	
	private SS.FreshActivityComunityMySecret self;
	
	private Context context;
	
	private SecretFragmentPagerAdapter adapter;
	private String[] titles;
	
	public final static int TAB_MINE = 0;
	public final static int TAB_RECEIVED = 1;
	public final static int TAB_FOLLOWED = 2;
	
	/**
	 * Per-tab flags indexed by pager position. The size of 3 matches the three TAB_ constants, so
	 * the adapter must not show more pages or the lookups overflow.
	 */
	private boolean[] editables = new boolean[3];
	private boolean[] selectAlls = new boolean[3];
	
	/**
	 * Tab shown first; defaults to 1 (received) when the intent has no tab_index extra.
	 */
	private int currentTabIndex = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG,"onCreate");
		super.onCreate(savedInstanceState);
		
		self = new SS.FreshActivityComunityMySecret(this);
		context = this;
		
		currentTabIndex = getIntent().getIntExtra("tab_index",1);
		
		AgentImpl.getAgentImpl().openActivityDurationTrack(false);
		
		initNavibar();
		initViewPager();
		initBottomLayout();
	}
	
	private void initNavibar(){
		self.mFreshNaviBack.setVisibility(View.VISIBLE);
		self.mFreshNaviBack.setImageResource(R.drawable.fresh_selector_ic_navi_back);
		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		self.mFreshNaviTitle.setText(R.string.fresh_title_activity_community_mysecret);
		self.mFreshNaviForward.setVisibility(View.INVISIBLE);
		
		self.mFreshNaviEdit.setVisibility(View.VISIBLE);
		// Toggles edit mode for the visible tab and clears its select-all flag, so every switch
		// into or out of edit mode starts without select-all. For example, on tab 0 editables[0]
		// goes from false to true and selectAlls[0] becomes false.
		self.mFreshNaviEdit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position = self.mCommuSecretViewpager.getCurrentItem();
				editables[position] = !editables[position];
				selectAlls[position] = false;
				
				updateEditState();
				updateSelectState();
			}
		});
	}
	
	private void initViewPager(){
		titles = getResources().getStringArray(R.array.fresh_commu_my_secret_tabs);
		adapter = new SecretFragmentPagerAdapter(getSupportFragmentManager(),titles);
		self.mCommuSecretViewpager.setAdapter(adapter);
		self.mCommuSecretViewpager.setCurrentItem(currentTabIndex);
		
		self.mCommuSecretTabs.setViewPager(self.mCommuSecretViewpager);
		
		self.mCommuSecretTabs.setOnPageChangeListener(new CommuPageChangeListener());
	}
	
	private void initBottomLayout(){
		self.mCommuSecretSelect.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int position = self.mCommuSecretViewpager.getCurrentItem();
				// Flips select-all for the visible tab only; the other tabs keep their own flags.
				selectAlls[position] = !selectAlls[position];
				updateSelectState();
			}
		});
		
		self.mCommuSecretDelete.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doFragmentDeleteChecked();
			}
		});
	}

    @Override
    protected void onResume() {
        super.onResume();
        AgentImpl.getAgentImpl().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AgentImpl.getAgentImpl().onPause(this);
    }
    
    private class CommuPageChangeListener implements ViewPager.OnPageChangeListener{
		@Override
		public void onPageScrollStateChanged(int arg0) {
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		@Override
		public void onPageSelected(int position) {
			updateEditState();
			
			// Only the button text follows the new tab's flag here; the fragment's selection is
			// not re-sent on a page switch.
			boolean selectAll = selectAlls[position];
			if (selectAll) {
				self.mCommuSecretSelect.setText(R.string.fresh_cancel);
			} else {
				self.mCommuSecretSelect.setText(R.string.fresh_select);
			}
		}
    }
    
    private void updateEditState(){
    	int position = self.mCommuSecretViewpager.getCurrentItem();
    	boolean editable = editables[position];
    	if (editable) {
			self.mFreshNaviEdit.setText(R.string.fresh_done);
			
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) self.mCommuSecretViewpager.getLayoutParams();
			// Passing 0 removes a rule, so bottom alignment is dropped and the pager ends above
			// the bottom bar instead of running under it.
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
			params.addRule(RelativeLayout.ABOVE, self.mCommuSecretBottomLayout.getId());
			self.mCommuSecretViewpager.setLayoutParams(params);
			
			self.mCommuSecretBottomLayout.setVisibility(View.VISIBLE);
		} else {
			self.mFreshNaviEdit.setText(R.string.fresh_edit);
			
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) self.mCommuSecretViewpager.getLayoutParams();
			// The reverse: ABOVE is dropped and the pager stretches to the bottom, since the bar
			// becomes GONE.
			params.addRule(RelativeLayout.ABOVE, 0);
			params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			self.mCommuSecretViewpager.setLayoutParams(params);
			
			self.mCommuSecretBottomLayout.setVisibility(View.GONE);
		}
    	
    	updateFragmentEditState();
    }
    
    private void updateSelectState(){
    	int position = self.mCommuSecretViewpager.getCurrentItem();
    	boolean selectAll = selectAlls[position];
		if (selectAll) {
			self.mCommuSecretSelect.setText(R.string.fresh_cancel);
		} else {
			self.mCommuSecretSelect.setText(R.string.fresh_select);
		}
		
		updateFragmentSelectState();
    }
    
    private void updateFragmentEditState(){
    	int position = self.mCommuSecretViewpager.getCurrentItem();
    	switch (position) {
		case TAB_MINE:{
			// Each case casts adapter.getItem to the fragment class for that position, so the
			// adapter's page order must match TAB_MINE, TAB_RECEIVED and TAB_FOLLOWED. Positions
			// outside 0 to 2 do nothing.
			CommuTabMineFrament mineFrament = (CommuTabMineFrament) adapter.getItem(position);
			mineFrament.onUpdateEditState(editables[position]);
		}
			break;
		case TAB_RECEIVED:{
			MySecretReceivedFrament receivedFrament = (MySecretReceivedFrament) adapter.getItem(position);
			receivedFrament.onUpdateEditState(editables[position]);
		}
			break;
		case TAB_FOLLOWED:{
			CommuTabFollowedFrament followFragment = (CommuTabFollowedFrament) adapter.getItem(position);
			followFragment.onUpdateEditState(editables[position]);
		}
			break;
		}
    }
    
    private void updateFragmentSelectState(){
    	int position = self.mCommuSecretViewpager.getCurrentItem();
    	switch (position) {
		case TAB_MINE:{
			CommuTabMineFrament mineFrament = (CommuTabMineFrament) adapter.getItem(position);
			mineFrament.onUpdateSelectState(selectAlls[position]);
		}
			break;
		case TAB_RECEIVED:{
			MySecretReceivedFrament receivedFrament = (MySecretReceivedFrament) adapter.getItem(position);
			receivedFrament.onUpdateSelectState(selectAlls[position]);
		}
			break;
		case TAB_FOLLOWED:{
			CommuTabFollowedFrament followFragment = (CommuTabFollowedFrament) adapter.getItem(position);
			followFragment.onUpdateSelectState(selectAlls[position]);
		}
			break;
		}
    }
    
    /**
     * The visible tab's fragment carries out the deletion; this method only picks which fragment
     * that is.
     */
    private void doFragmentDeleteChecked(){
    	int position = self.mCommuSecretViewpager.getCurrentItem();
    	switch (position) {
    	case TAB_MINE:{
    		CommuTabMineFrament mineFrament = (CommuTabMineFrament) adapter.getItem(position);
    		mineFrament.doDeleteChecked();
    	}
    		break;
    	case TAB_RECEIVED:{
    		MySecretReceivedFrament receivedFrament = (MySecretReceivedFrament) adapter.getItem(position);
    		receivedFrament.doDeleteChecked();
    	}
    		break;
    	case TAB_FOLLOWED:{
    		CommuTabFollowedFrament followFragment = (CommuTabFollowedFrament) adapter.getItem(position);
    		followFragment.doDeleteChecked();
    	}
    		break;
    	}
    }

	@Override
	public void onSelectedAll(int index, boolean isSelectedAll) {
		selectAlls[index] = isSelectedAll;
		if (isSelectedAll) {
			self.mCommuSecretSelect.setText(R.string.fresh_cancel);
		} else {
			self.mCommuSecretSelect.setText(R.string.fresh_select);
		}
	}

	@Override
	public void onSelectedDelete(int index, boolean hasSelected) {
		// hasSelected true sets that tab's edit flag to false, and false sets it to true.
		// updateEditState then redraws for the visible tab, so a report for another index only
		// changes that tab's stored flag.
		editables[index] = !hasSelected;
		updateEditState();
	}

	@Override
	public void onDeleteEnable(int pageIndex, boolean enabled) {
		int current = self.mCommuSecretViewpager.getCurrentItem();
		// Ignored unless the report is for the visible page and the bottom bar is showing. For
		// example, a report from tab 2 while tab 1 is shown leaves the delete button as it is.
		if (current == pageIndex && self.mCommuSecretBottomLayout.getVisibility() == View.VISIBLE) {
			self.mCommuSecretDelete.setEnabled(enabled);
		}
	}

	@Override
	public void onBackPressed() {
		int position = self.mCommuSecretViewpager.getCurrentItem();
		// The flag is flipped first. If the tab was in edit mode (true to false), back only leaves
		// edit mode; if it was not (false to true), the activity closes through the default
		// handling.
		editables[position] = !editables[position];
		if (!editables[position]) {
			updateEditState();
		} else {
			super.onBackPressed();
		}
	}
}
