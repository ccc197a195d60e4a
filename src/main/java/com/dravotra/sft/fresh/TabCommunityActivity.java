/*
 * Hosts the community topic pages in a ViewPager behind a tab strip and offers two navi actions.
 * onCreate builds the navi bar and then the pager. The left button shows a popup menu that is
 * built once and reused, and whose rows are mapped to pages by the MENU_ constants. The right
 * button starts TopicCreateActivity for a result, and a successful result reloads the first page
 * and switches to it. Pages are opened through the tab host when there is one; onResume runs the
 * lock check and onPause closes the menu.
 */
package com.dravotra.sft.fresh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.CommonDefine;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.LockUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.view.adapter.CommuFragmentPagerAdapter;
import com.dravotra.sft.fresh.view.adapter.CommuMenuAdapter;
import com.dravotra.sft.fresh.view.fragment.CommuTabNewFrament;

/**
 * Community tab of MainActivity: the node's topics in the tabs new, hot, best and checking. The left navi
 * button opens the menu (my secrets, my notes, community settings), the right one the topic
 * composer; a topic created there refreshes the "new" tab.
 */
public class TabCommunityActivity extends FragmentActivity {

	private static final String TAG = TabCommunityActivity.class.getSimpleName();

	/**
	 * Rows of the menu, in the order of R.array.fresh_commu_menu_contents.
	 */
	private static final int MENU_SECRET = 0;
	private static final int MENU_NOTES = 1;
	private static final int MENU_SETTING = 2;

	private SS.FreshActivityTabCommunity self;
	private Context context;
	private Activity activity;

	private CommuFragmentPagerAdapter adapter;
	/**
	 * Stays null until the first showMenu and is reused afterwards; onPause checks it for null
	 * before dismissing.
	 */
	private PopupWindow menuWindow;
	private CommuMenuAdapter menuAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Logger.i(TAG, "onCreate :: savedInstanceState = " + savedInstanceState);
		super.onCreate(savedInstanceState);
		context = this;
		activity = this;
		// Inside the tab host, pages are opened through the host.
		if (getParent() != null) {
			activity = getParent();
		}
		self = new SS.FreshActivityTabCommunity(this);

		initNavibar();
		initViewPager();
	}

	private void initNavibar() {
		self.mFreshNaviTitle.setText(R.string.fresh_tab_item_name_community);

		self.mFreshNaviBack.setVisibility(View.VISIBLE);
		self.mFreshNaviBack.setImageResource(R.drawable.fresh_selector_ic_navi_list);
		self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showMenu(v);
			}
		});

		self.mFreshNaviForward.setVisibility(View.VISIBLE);
		self.mFreshNaviForward.setImageResource(R.drawable.fresh_selector_ic_navi_edit);
		self.mFreshNaviForward.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Started from this tab, not the host, so the result comes back to
				// onActivityResult here.
				Intent intent = new Intent(context, TopicCreateActivity.class);
				startActivityForResult(intent, CommonDefine.RequestCode.TopicCreateActivity);
				// The transition is applied on the host activity when running inside the tab host.
				activity.overridePendingTransition(R.anim.fresh_right_in, R.anim.fresh_hold);
			}
		});
	}

	private void initViewPager() {
		String[] titles = getResources().getStringArray(R.array.fresh_commu_categorys);
		adapter = new CommuFragmentPagerAdapter(getSupportFragmentManager(), titles);
		self.mCommuViewpager.setAdapter(adapter);

		// The adapter is set first, so the tab strip can read the pages when it binds to the pager.
		self.mCommuTabs.setViewPager(self.mCommuViewpager);
	}

	private void showMenu(View anchor) {
		// Built only once; later calls just refresh the rows and show the window again.
		if (menuWindow == null) {
			View view = LayoutInflater.from(context).inflate(R.layout.fresh_item_commu_menu, null);
			SS.FreshItemCommuMenu menu = new SS.FreshItemCommuMenu(view);
			menuAdapter = new CommuMenuAdapter(context,
					getResources().getStringArray(R.array.fresh_commu_menu_icons),
					getResources().getStringArray(R.array.fresh_commu_menu_contents));
			menu.mPopListview.setAdapter(menuAdapter);
			menu.mPopListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					Logger.i(TAG, "onItemClick :: position = " + position);
					// The popup is closed before the page opens, so it is not still showing when
					// the user returns.
					menuWindow.dismiss();
					openMenuPage(position);
				}
			});

			// The last argument makes the popup focusable. Together with the outside-touch flag
			// and the background below, a touch outside closes it.
			menuWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, true);
			// A background lets a touch outside the popup close it.
			menuWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.fresh_commu_menu_bg));
			menuWindow.setOutsideTouchable(true);
		}
		// The unread mark on "my notes" is read from the preferences each time the rows are drawn.
		menuAdapter.notifyDataSetChanged();
		menuWindow.showAsDropDown(anchor);
	}

	private void openMenuPage(int position) {
		Intent intent = new Intent();
		// Any position other than the three rows returns without opening anything.
		switch (position) {
		case MENU_SECRET:
			intent.setClass(context, CommunityMySecretActivity.class);
			break;
		case MENU_NOTES:
			// The private message lists need the member, so without one the login page opens.
			if (HelperUtils.getInstance().getMemberFromPref(context) == null) {
				Toast.makeText(context, R.string.fresh_user_no_regis_hints, Toast.LENGTH_SHORT).show();
				intent.setClass(context, UserLoginActivity.class);
			} else {
				intent.setClass(context, CommunityMyNotesActivity.class);
			}
			break;
		case MENU_SETTING:
			intent.setClass(context, CommuitySettingActivity.class);
			break;
		default:
			return;
		}
		JumpManager.openPage(activity, intent);
	}

	/**
	 * Shows the "new" tab with the first page loaded again. A page whose view is not built yet
	 * loads its first page when it is shown.
	 */
	private void refreshNewTopics() {
		// The cast expects the adapter's item 0 to be a CommuTabNewFrament.
		CommuTabNewFrament newFrament = (CommuTabNewFrament) adapter.getItem(0);
		if (newFrament.getView() != null) {
			newFrament.onRefresh();
		}
		// The pager switches to the first page even when no refresh ran.
		self.mCommuViewpager.setCurrentItem(0);
	}

	@Override
	public void onResume() {
		Logger.i(TAG, "onResume ::");
		super.onResume();
		AgentImpl.getAgentImpl().onPageStart(TabCommunityActivity.class.getSimpleName());
		// When the lock check fails, LockActivity is started with request code 1. Its result is
		// passed on to LockUtils.fragOnActivityResult.
		if (!LockUtils.checklock(context)) {
			Intent intent = new Intent(context, LockActivity.class);
			startActivityForResult(intent, 1);
		}
	}

	@Override
	public void onPause() {
		Logger.i(TAG, "onPause ::");
		super.onPause();
		AgentImpl.getAgentImpl().onPageEnd(TabCommunityActivity.class.getSimpleName());
		// A showing menu is closed whenever this tab leaves the foreground.
		if (menuWindow != null && menuWindow.isShowing()) {
			menuWindow.dismiss();
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Logger.i(TAG, "onActivityResult :: requestCode = " + requestCode + " resultCode = " + resultCode);
		super.onActivityResult(requestCode, resultCode, data);
		// TopicCreateActivity sets RESULT_OK only when the topic was created.
		if (requestCode == CommonDefine.RequestCode.TopicCreateActivity && resultCode == RESULT_OK) {
			refreshNewTopics();
		}
		// The lock helper gets every result after the topic check.
		LockUtils.fragOnActivityResult(this, requestCode, resultCode, data);
	}
}
