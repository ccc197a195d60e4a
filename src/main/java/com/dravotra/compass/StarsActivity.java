/*
 * Shows a grid of star signs as a home screen. Tapping a sign saves it to preferences and opens
 * HoroscopeActivity. A popup menu, opened by the menu button or the hardware menu key, offers
 * background cycling, store rating, update checking, feedback, exit and recommendations. A flame
 * icon is shown and animated only while BlackUtils.isChannelOpen is true, and tapping it opens
 * MainActivity. The chosen background and sign share one preferences file named by app name plus
 * version. The gesture hint flag lives in "asconf". onResume relies on the views, preferences and
 * animations that onCreate sets up.
 */
package com.dravotra.compass;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.dravotra.compass.utils.MiscUtils;
import com.dravotra.compass.utils.NKLog;
import com.dravotra.compass.view.adapter.MenuAdapter;
import com.dravotra.compass.view.adapter.StarsAdapter;
import com.dravotra.sft.fresh.MainActivity;
import com.dravotra.sft.fresh.service.SystemUpdateService;
import com.dravotra.sft.fresh.utils.BlackUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.umeng.ad.cloud.UmengCloud;
import com.umeng.analytics.MobclickAgent;
import com.umeng.common.Log;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengDialogButtonListener;
import com.umeng.update.UmengDownloadListener;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own grid click listener, so onItemClick below handles star sign taps.
 */
public class StarsActivity extends Activity implements AdapterView.OnItemClickListener {
	private String TAG = "StarsActivity";
	/**
	 * Set in onCreate; every other method reads views through it, so none may run before onCreate.
	 */
	private SS.IActivityStars self;
	private StarsAdapter starsAdapter;
	private Context context;
	private Animation animation;
	private Animation animationGesture;
	/**
	 * True once the user has tapped the flame icon; while it is false, animateBtnShop shows the
	 * pointing hint on each resume.
	 */
	private static final String SP_GESTURE_REMIND = "SP_GESTURE_REMINDSP_GESTURE_REMIND";
	private SharedPreferences sharedPreferences;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		self = new SS.IActivityStars(this);
		self.mTitle.setText(getTitle());
		self.mImgFlipper.setVisibility(View.GONE);
		self.mImgShare.setVisibility(View.GONE);
		self.mIcon.setImageResource(R.drawable.ic_fire);
		String[] starNames = getResources().getStringArray(R.array.star_list);
		String[] dateList = getResources().getStringArray(R.array.star_data_list);
		starsAdapter = new StarsAdapter(starNames, dateList, this);
		self.mGridView.setAdapter(starsAdapter);
		self.mGridView.setOnItemClickListener(this);
		self.mImgMemu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				makeMenuWindow(StarsActivity.this);
			}
		});

		// This file holds only the gesture flag, kept apart from the version-named file used for
		// background and sign.
		sharedPreferences = getSharedPreferences("asconf", Context.MODE_PRIVATE);
		boolean isChannelOpen = BlackUtils.isChannelOpen(context);
		NKLog.d(TAG, "onCreate :: isChannelOpen = "+isChannelOpen);
		// Animations are loaded only in this branch; animateBtnShop checks the same condition
		// before starting them.
		if (isChannelOpen) {
			self.mIcon.setVisibility(View.VISIBLE);
			animation = AnimationUtils.loadAnimation(this, R.anim.fire_animate);
			animationGesture = AnimationUtils.loadAnimation(this, R.anim.gesture_point);
		}else {
			self.mIcon.setVisibility(View.INVISIBLE);
		}
		
		
		
		self.mIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Saving true here hides the hint now and on later resumes, because animateBtnShop
				// shows it only while the flag is false.
				SharedPreferences.Editor editor = sharedPreferences.edit();
				editor.putBoolean(SP_GESTURE_REMIND, true);
				editor.commit();
				self.mLayout1.setVisibility(View.GONE);
				MobclickAgent.onEvent(context, "mall_open_count");
				Intent intent = new Intent(StarsActivity.this, MainActivity.class);
				StarsActivity.this.startActivity(intent);
			}
		});
		
		MobclickAgent.updateOnlineConfig(getApplicationContext());
		// Automatic check at start-up; apart from showing the dialog when an update exists, its
		// results are only logged.
		updateApk();
		
		// Starts SystemUpdateService with this action each time the activity is created.
		Intent i = new Intent(StarsActivity.this,SystemUpdateService.class);
		i.setAction("com.dravotra.sft.fresh.notification.schedule");
		this.startService(i);
	}
	
	/**
	 * Called on each resume and on each grid tap; starts the flame animation and shows the hint
	 * layout only until the gesture flag is saved.
	 */
	private void animateBtnShop() {
		boolean isChannelOpen = BlackUtils.isChannelOpen(context);
		NKLog.d(TAG, "onCreate :: isChannelOpen = "+isChannelOpen);
		if (isChannelOpen) {
			self.mIcon.startAnimation(animation);
			boolean firstUsed = sharedPreferences.getBoolean(SP_GESTURE_REMIND, false);
			if (!firstUsed) {
				self.mLayout1.setVisibility(View.VISIBLE);
				self.mLayout1.startAnimation(animationGesture);
				self.mLayout1.startLayoutAnimation();
			}
		}else {
			self.mLayout1.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume() {
		// Analytics resume and pause calls are paired across onResume and onPause.
		MobclickAgent.onResume(this); //友盟统计
		// Reapplies the stored background on every resume, so a change made on another screen
		// shows on return.
		initTheme();
		super.onResume();
		animateBtnShop();	
	}

	@Override
	protected void onPause() {
		MobclickAgent.onPause(this);//友盟统计
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret;
		// Sends the channel statistic on every key press, before the key is dispatched, including
		// keys handled by the superclass.
		UmengCloud.postData(this, "2d4c5104", "360软件管家"); // 360渠道统计
		// Menu and Back return true so the system does not act on them; Back opens a confirmation
		// dialog instead of closing at once.
		if (keyCode == KeyEvent.KEYCODE_MENU) { // 菜单键
			makeMenuWindow(this);
			ret = true;
		} else if (keyCode == KeyEvent.KEYCODE_BACK) {// 退出
			showExitDialog();
			ret = true;
		} else
			ret = super.onKeyDown(keyCode, event);
		return ret;
	}

	/**
	 * Builds a new popup on each call and anchors it under the menu button; callers ignore the
	 * returned window.
	 */
	private PopupWindow makeMenuWindow(final Context context) {
		final PopupWindow mPopupWindow = new PopupWindow(context);
		mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.mm_title_functionframe));
		ListView listView = new ListView(this);
		listView.setCacheColorHint(getResources().getColor(R.color.transparent));
		listView.setFadingEdgeLength(0);
		listView.setDivider(getResources().getDrawable(R.drawable.short_line));

		// Array order fixes the positions tested in the click listener, so a new entry needs a
		// matching branch; the label at the tapped position is also the analytics event value.
		final String menuStrings[] = { "换换背景", "给个好评", "检查更新", "意见反馈", "退出系统","应用推荐"};
		listView.setSelector(R.drawable.selector_listview_selection);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				mPopupWindow.dismiss();
				MobclickAgent.onEvent(StarsActivity.this, "home_setting", menuStrings[position]);
				if (position == 0) { // 更换背景图
					List<Integer> bgs = new ArrayList<Integer>();
					bgs.add(R.drawable.temp);
					bgs.add(R.drawable.astro_mate_main_bg);
					bgs.add(R.drawable.shape_bg_gray);
					bgs.add(R.drawable.dark_header);
					bgs.add(R.drawable.bg_repeat);
					SharedPreferences sPreferences = getSharedPreferences(getString(R.string.app_name) + MiscUtils.getAppVersion(StarsActivity.this), Context.MODE_PRIVATE);
					// Worked example: with nothing saved, currentBg is bg_repeat, so newList holds
					// the other four; if the time in millis is 1002, 1002 % 4 = 2 picks
					// shape_bg_gray. Excluding the current value means the pick always differs
					// when it is in the list.
					int currentBg = sPreferences.getInt("default_bg", R.drawable.bg_repeat);
					List<Integer> newList = new ArrayList<Integer>();
					for (int i = 0; i < bgs.size(); i++) {
						if (currentBg != bgs.get(i))
							newList.add(bgs.get(i));
					}
					SharedPreferences.Editor editor = sPreferences.edit();
					// The time in millis is non-negative, so the remainder is a valid index below
					// newList.size().
					editor.putInt("default_bg", newList.get((int) (System.currentTimeMillis() % newList.size())));
					editor.commit();
					initTheme();
				}
				if (position == 1) { // 给个好评
					// Caught so that a device with no handler for market links, where
					// startActivity throws ActivityNotFoundException, does not crash.
					try {
						// market://details?id=<package_name>
						Uri uri = Uri.parse("market://details?id="
								+ getPackageName());
						Logger.i(TAG, "package:" + getPackageName());
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(intent);
					} catch (Exception e) {
						// 打开应用商店失败
					}
				}else if (position == 2) { // 检查是否有更新
					// Manual check, unlike the silent start-up check: every listed status gets a
					// toast.
					checkUpdate();
				}else if (position == 3) { // 意见反馈
					// Uses the context passed to makeMenuWindow, which callers set to this
					// activity.
					FeedbackAgent feedbackAgent = new FeedbackAgent(context);
					feedbackAgent.startFeedbackActivity();
				}else if (position == 4) { // 退出
					// Closes directly, skipping the exit dialog, so "first_show" is left unchanged
					// here.
					StarsActivity.this.finish();
				}else if (position == 5) { // 应用推荐
					startActivity(new Intent(StarsActivity.this, RecommendActivity.class));
				}
			}
		});
		MenuAdapter menuAdapter = new MenuAdapter(this, menuStrings);
		listView.setAdapter(menuAdapter);
		mPopupWindow.setContentView(listView);
		// Width is three times the action bar height; the height wraps the list content.
		mPopupWindow.setWidth((int) (getResources().getDimension(
				R.dimen.action_bar_default_height) * 3f));
		mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// With a background drawable set, these flags let a tap outside the popup, or Back,
		// dismiss it.
		mPopupWindow.setOutsideTouchable(true);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setTouchable(true);
		mPopupWindow.showAsDropDown(self.mImgMemu);
		return mPopupWindow;
	}

	private void initTheme() {
		SharedPreferences sPreferences = getSharedPreferences(
				getString(R.string.app_name) + MiscUtils.getAppVersion(this), Context.MODE_PRIVATE);
		// Falls back to temp when no background has been chosen.
		int currentBg = sPreferences.getInt("default_bg", R.drawable.temp);
		self.mRootLayout.setBackgroundResource(currentBg);
	}

	private void checkUpdate() {
		UmengUpdateAgent.update(this);
		// Auto-popup is off, so the dialog appears only when the listener sees status 0; codes
		// outside 0–3 do nothing.
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int updateStatus,
					UpdateResponse updateInfo) {
				switch (updateStatus) {
				case 0: // has update
					UmengUpdateAgent.showUpdateDialog(StarsActivity.this,
							updateInfo);
					break;
				case 1: // has no update
					Toast.makeText(StarsActivity.this, "没有更新", Toast.LENGTH_SHORT)
							.show();
					break;
				case 2: // none wifi
					Toast.makeText(StarsActivity.this, "没有wifi连接， 只在wifi下更新",
							Toast.LENGTH_SHORT).show();
					break;
				case 3: // time out
					Toast.makeText(StarsActivity.this, "超时", Toast.LENGTH_SHORT)
							.show();
					break;
				}
			}
		});
	}
	
	private void showExitDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.label_exit_title));
		builder.setPositiveButton(getString(R.string.label_exit_sure), new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Reads a file named by app name alone, not the version-named one; only the first
				// confirmed exit writes false, and later exits skip the write.
				SharedPreferences sPreferences = getSharedPreferences(getString(R.string.app_name), Context.MODE_PRIVATE);
				boolean first = sPreferences.getBoolean("first_show", true);
				if (first) {
					SharedPreferences.Editor editor = sPreferences.edit();
					editor.putBoolean("first_show", false);
					editor.commit();
				}
				finish();
			}
		});
		builder.setNegativeButton(getString(R.string.label_exit_cancel), null);
		builder.create().show();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The item's string form is the sign name that HoroscopeActivity will find under
		// "default_star".
		String starName = starsAdapter.getItem(position).toString();
		//关闭当前界面,并进入星座信息界面
		animateBtnShop();
		// finish() only marks the activity for closing, so the preference write and startActivity
		// below still run.
		finish();
		Intent intent = new Intent(this, HoroscopeActivity.class);
		SharedPreferences sp = getSharedPreferences(
				getString(R.string.app_name) + MiscUtils.getAppVersion(this), Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		// commit writes synchronously, so the sign is saved before the next screen is launched.
		editor.putString("default_star", starName);
		editor.commit();
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
		startActivity(intent);
	}
	/**
	 * 应用内更新
	 */
	private void updateApk() {
		NKLog.d(TAG, "updateAPK :: ");
        // Ties update-library logging to the app's own NKLog switch.
        Log.LOG = NKLog.ENABLE_LOG;
		UmengUpdateAgent.update(context);
		UmengUpdateAgent.setUpdateAutoPopup(false);
		UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
			@Override
			public void onUpdateReturned(int updateStatus, UpdateResponse response) {
				switch (updateStatus) {
				case 0: // has update
					NKLog.d(TAG, "updateAPK :: has update");
					UmengUpdateAgent.showUpdateDialog(context, response);
					break;
				case 1: // has no update
					NKLog.d(TAG, "updateAPK :: has no update");
					break;
				case 2: // none wifi
					NKLog.d(TAG, "updateAPK :: none wifi");
					break;
				case 3: // time out
					NKLog.d(TAG, "updateAPK :: time out");
					break;
				}
			}
		});
		
		UmengUpdateAgent.setDownloadListener(new UmengDownloadListener() {
			@Override
			public void OnDownloadStart() {
			}

			@Override
			public void OnDownloadUpdate(int progress) {

			}

			@Override
			public void OnDownloadEnd(int result, String file) {
				// Result 0 shows the failure toast and 1 the success toast, both formatted with
				// the app name; other results are only logged.
				NKLog.d(TAG, "download result : " + result);
				switch (result) {
				case 0:
					Toast.makeText(context,
							context.getString(R.string.umeng_update_fail, context.getString(R.string.app_name)),
							Toast.LENGTH_SHORT).show();
					break;
				case 1:
					Toast.makeText(context, context.getString(R.string.uemng_update_success, context.getString(R.string.app_name)), Toast.LENGTH_SHORT)
							.show();
					break;
				}
			}
		});
		
		UmengUpdateAgent.setDialogListener(new UmengDialogButtonListener() {

			@Override
			public void onClick(int status) {
				
			}
		});
	}
	
}
