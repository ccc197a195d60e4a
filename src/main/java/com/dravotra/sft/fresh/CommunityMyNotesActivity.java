/*
 * Hosts a tabbed pager of note lists with a back-only navigation bar. onCreate builds the
 * navigation bar first and then the pager. The pager's adapter takes its tab titles from the
 * fresh_commu_my_notes_tabs string array, and the tab strip is then bound to that pager.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dravotra.sft.fresh.base.BaseFragmentActivity;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.view.adapter.NotesFragmentPagerAdapter;

public class CommunityMyNotesActivity extends BaseFragmentActivity {
	private static final String TAG = CommunityMyNotesActivity.class.getSimpleName();
	
	private SS.FreshActivityComunityMyNotes self;
	
	private Context context;
	private String[] titles;
	
	private NotesFragmentPagerAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG,"onCreate");
		super.onCreate(savedInstanceState);
		
		self = new SS.FreshActivityComunityMyNotes(this);
		context = this;
		
		// Called with false before any views are set up; the agent's onResume and onPause calls
		// below still run for this screen.
		AgentImpl.getAgentImpl().openActivityDurationTrack(false);
		
		initNavibar();
		initViewpager();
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
		self.mFreshNaviTitle.setText(R.string.fresh_title_activity_community_mynotes);
		// The forward button is hidden but keeps its space in the bar.
		self.mFreshNaviForward.setVisibility(View.INVISIBLE);
	}
	
	private void initViewpager(){
		titles = getResources().getStringArray(R.array.fresh_commu_my_notes_tabs);
		adapter = new NotesFragmentPagerAdapter(getSupportFragmentManager(),titles);
		self.mCommuNotesViewpager.setAdapter(adapter);
	
		// Bound after setAdapter, so the strip reads its tabs from a pager that already has pages.
		self.mCommuNotesTabs.setViewPager(self.mCommuNotesViewpager);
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
	
}
