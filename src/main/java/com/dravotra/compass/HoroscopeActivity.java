/*
 * Shows the horoscope screen for one chosen sign: a title that opens a sign picker, a pager of
 * forecast fragments, a sign icon, and a popup menu for background, rating, update, feedback and
 * exit. The chosen sign lives in currentStar and in a preferences file named from the app name
 * plus the app version. onCreate reads that file, the picker writes it, and refreshAstroImage,
 * FilterAdapter and share all read currentStar. The background id is saved in the same file and
 * applied by initTheme. Sharing goes through the handler: a tap queues a message, and handling it
 * captures the window to a PNG and then sends that file.
 */
package com.dravotra.compass;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.dravotra.compass.http.PlayNetworkCenter;
import com.dravotra.compass.http.PlayRequestListener;
import com.dravotra.compass.http.PlayResponse;
import com.dravotra.compass.http.request.IBasicRequest;
import com.dravotra.compass.http.request.IPhoneAppRequest;
import com.dravotra.compass.http.response.IBasicResponse;
import com.dravotra.compass.http.response.IPhoneAppResponse;
import com.dravotra.compass.utils.CommonDefine;
import com.dravotra.compass.utils.HelperUtils;
import com.dravotra.compass.utils.MiscUtils;
import com.dravotra.compass.view.adapter.AdapterStar;
import com.dravotra.compass.view.adapter.MenuAdapter;
import com.dravotra.sft.fresh.utils.Logger;
import com.umeng.ad.cloud.UmengCloud;
import com.umeng.analytics.MobclickAgent;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class HoroscopeActivity extends FragmentActivity implements PlayRequestListener,
        View.OnClickListener {
    private static final String TAG = HoroscopeActivity.class.getSimpleName();
    private PopupWindow mPopupWindow;
    /**
     * Feeds the sign picker list; it reads currentStar on each redraw, so notifyDataSetChanged
     * after a change moves the highlight.
     */
    private FilterAdapter adapter;
    private StarAdapter starAdapter;
    /**
     * Inflated once in onCreate and reused as the content of the sign picker popup each time it is
     * shown.
     */
    private View mConvertView;
    /**
     * Display name of the chosen sign; it must equal an entry of star_list for the icon lookup to
     * find it.
     */
    private String currentStar;
    private SS.IActivityHoroscope self;
    /**
     * Message code posted by onClick and checked in the handler; no other code is sent.
     */
    private final int MSG_SHARE_CONTENT = 100;
    /**
     * The capture must finish before share reads the file, so the two calls stay in this order.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == MSG_SHARE_CONTENT) {
                shot();
                share();
            }
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts an update check with the library's default behaviour on every creation.
        UmengUpdateAgent.update(this);
        self = new SS.IActivityHoroscope(this);

        // The file name includes the app version, so after an upgrade the saved sign and
        // background start again from their defaults.
        SharedPreferences sp = getSharedPreferences(getString(R.string.app_name)
                + MiscUtils.getAppVersion(this), MODE_PRIVATE);
        // Falls back to the default_star string when nothing was saved in this version's file.
        currentStar = sp.getString("default_star", getString(R.string.default_star));
        self.mTitle.setText(currentStar);
        // Must run after self is built, since it sets the background on self.mRootLayout.
        initTheme();
        getSharedPreferences(getString(R.string.app_name)
                + MiscUtils.getAppVersion(this), MODE_PRIVATE).getBoolean("first_init", true);
        final String[] fiStrings = getResources().getStringArray(R.array.star_list);
        final String[] dateList = getResources().getStringArray(R.array.star_data_list);
        // The two arrays are read index by index together, so star_data_list needs at least as
        // many entries as star_list.
        adapter = new FilterAdapter(fiStrings, dateList);

        mConvertView = ((LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.i_item_window_stars, null);
        SS.IItemWindowStars windowView = new SS.IItemWindowStars(mConvertView);
        windowView.mStarsListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // Position indexes fiStrings directly, which holds because the list shows that same
            // array through adapter.
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                currentStar = fiStrings[position];
                self.mTitle.setText(currentStar);
                // The icon is updated before the choice is saved; both use the new currentStar.
                refreshAstroImage();
                SharedPreferences sp = getSharedPreferences(getString(R.string.app_name)
                        + MiscUtils.getAppVersion(HoroscopeActivity.this), MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("default_star", currentStar);
                // commit writes synchronously, so the new sign is stored before the broadcast
                // below goes out.
                editor.commit();
                mPopupWindow.dismiss();
                MobclickAgent.onEvent(HoroscopeActivity.this, "default_star", currentStar);
                adapter.notifyDataSetChanged();

                // The broadcast carries no extras, only the action name.
                sendBroadCast();

            }
        });
        windowView.mStarsListView.setSelector(R.drawable.selector_listview_selection);
        windowView.mStarsListView.setAdapter(adapter);
        // Built after mConvertView is inflated and wired, because the popup takes that view as its
        // content.
        mPopupWindow = makePopupWindow(this);
        self.mTitle.setOnClickListener(new View.OnClickListener() {

            public void onClick(View arg0) {

                mPopupWindow.showAsDropDown(self.mTitle);
            }
        });
        final String[] actions = getResources().getStringArray(R.array.star_actions);

        // Page count and tab titles come from star_actions; StarAdapter maps positions to
        // fragments.
        starAdapter = new StarAdapter(getSupportFragmentManager(), actions);
        ViewPager viewPager = (ViewPager) findViewById(R.id.viewPager);
        viewPager.setAdapter(starAdapter);
        self.mPagerTabStrip.setTabIndicatorColor(getResources().getColor(R.color.selected_text));
        self.mPagerTabStrip.setDrawFullUnderline(true);
        self.mPagerTabStrip.setTextSpacing(50);
        self.mImgShare.setOnClickListener(this);
        self.mImgMemu.setOnClickListener(this);
        // Sets the icon for the sign loaded from preferences; the picker calls it again on each
        // change.
        refreshAstroImage();
        self.mIcon.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                backToStarsAcitivity();
            }
        });
        self.mProgressBar1.setVisibility(View.GONE);

        UmengCloud.start(this, "YOUR_UMENG_CLOUD_APP_KEY", "360软件管家");

        // Registers the device and its apps; onRequestFinished logs the answers.
        PlayNetworkCenter.getInstance().startRequest(new IBasicRequest(), this);
        PlayNetworkCenter.getInstance().startRequest(new IPhoneAppRequest(), this);
    }

    /**
     * Leaves this screen for StarsActivity with a slide animation; the icon tap and the back key
     * both take this path.
     */
    private void backToStarsAcitivity() {
        finish();
        Intent intent = new Intent(HoroscopeActivity.this, StarsActivity.class);
        // Called right after finish so the slide animation replaces the default exit transition.
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
        startActivity(intent);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Stays true for the menu and back keys, which tells the system those keys are consumed;
        // other keys get the superclass result.
        boolean notYetHandle = true;
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Opens a new menu popup on each press.
            makeMenuWindow(this);
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToStarsAcitivity();
        } else {
            notYetHandle = super.onKeyDown(keyCode, event);
        }
        return notYetHandle;
    }

    /**
     * Callback for both requests started in onCreate; it only logs, and a failed or null response
     * logs just its code and result type.
     */
    public void onRequestFinished(ResultType resultType, final PlayResponse response) {
        Log.d(TAG, "code:" + (response == null ? null : response.getStatusCode()) + "resultType:" + resultType);
        // Each branch runs only for a successful response of its own type.
        if (resultType == ResultType.SUCCESS && response != null
                && response instanceof IBasicResponse) {
            IBasicResponse iBasicResponse = (IBasicResponse) response;
            Log.i(TAG, "bodyContent:" + iBasicResponse.getBodyContent());
        }

        if (resultType == ResultType.SUCCESS && response != null
                && response instanceof IPhoneAppResponse) {
            IPhoneAppResponse iappResponse = (IPhoneAppResponse) response;
            Log.i(TAG, "appContent:" + iappResponse.getBodyContent());
        }

    }

    /**
     * Finds the index of currentStar in star_list and loads the drawable named star_ plus that
     * index; for the third sign this is star_2. A null or unknown sign leaves the icon unchanged.
     */
    private void refreshAstroImage() {
        if (currentStar != null) {
            String[] astros = this.getResources().getStringArray(R.array.star_list);

            for (int i = 0; i < astros.length; i++) {
                if (currentStar.equals(astros[i])) {
                    String name = "star_" + i;
                    self.mIcon.setImageResource(HelperUtils.getInstance().getDrawableIdByName(this,
                            name));
                    break;
                }
            }
        }
    }

    /**
     * Wraps mConvertView in a full-screen popup; being focusable and outside-touchable lets a tap
     * outside or the back key close it.
     */
    private PopupWindow makePopupWindow(Context cx) {
        PopupWindow mPopupWindow = new PopupWindow(cx);
        mPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.dark_header));
        mPopupWindow.setContentView(mConvertView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        return mPopupWindow;
    }

    /**
     * Builds and shows a new menu popup under the menu button on each call and returns it; the
     * callers here ignore the return value.
     */
    private PopupWindow makeMenuWindow(Context cx) {
        final Context cy = cx;
        final PopupWindow mPopupWindow = new PopupWindow(cx);
        mPopupWindow
                .setBackgroundDrawable(getResources().getDrawable(R.drawable.mm_title_functionframe));

        final ListView listView = new ListView(this);
        listView.setCacheColorHint(getResources().getColor(R.color.transparent));
        listView.setFadingEdgeLength(0);
        listView.setDivider(getResources().getDrawable(R.drawable.short_line));

        // Position in this array selects the action in the click handler and is also sent as the
        // event label, so its order must match the branches.
        final String[] menuStrings = new String[] {
                "换换背景", "给个好评", "检查更新", "意见反馈", "退出系统"
        };

        listView.setSelector(R.drawable.selector_listview_selection);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long id) {
                // Dismissed first so the popup is gone before any activity, dialog or theme change
                // follows.
                mPopupWindow.dismiss();
                MobclickAgent.onEvent(HoroscopeActivity.this, "home_setting",
                        menuStrings[position]);
                // Picks a background other than the current one. With no saved value the current
                // one is taken as bg_repeat, leaving four choices; if currentTimeMillis ends in
                // 1003, 1003 % 4 = 3 selects dark_header.
                if (position == 0) {
                    List<Integer> bgs = new ArrayList<Integer>();
                    bgs.add(R.drawable.temp);
                    bgs.add(R.drawable.astro_mate_main_bg);
                    bgs.add(R.drawable.shape_bg_gray);
                    bgs.add(R.drawable.dark_header);
                    bgs.add(R.drawable.bg_repeat);

                    SharedPreferences sPreferences = getSharedPreferences(
                            getString(R.string.app_name) + MiscUtils.getAppVersion(HoroscopeActivity.this),
                            MODE_PRIVATE);
                    int currentBg = sPreferences.getInt("default_bg",
                            R.drawable.bg_repeat);
                    List<Integer> newList = new ArrayList<Integer>();

                    // Drops the current id; if the saved id is not in this list, all five remain
                    // choices.
                    for (int i = 0; i < bgs.size(); i++) {
                        if (currentBg != bgs.get(i)) {
                            newList.add(bgs.get(i));
                        }
                    }

                    SharedPreferences.Editor editor = sPreferences.edit();
                    editor.putInt("default_bg",
                            newList.get((int) (System.currentTimeMillis() % newList.size())));
                    editor.commit();
                    // Applies the newly saved id to the root layout at once.
                    initTheme();
                }

                if (position == 1) {
                    // Opens the store page for this package; any exception, such as no app
                    // handling market links, is swallowed.
                    try {
                        Uri uri = Uri.parse("market://details?id=" + getPackageName());

                        Logger.i(TAG, "package:" + getPackageName());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);

                    } catch (Exception e) {

                    }
                } else if (position == 2) {
                    // Runs the manual update check, which reports each result to the user.
                    checkUpdate();
                } else if (position == 3) {
                    FeedbackAgent feedbackAgent = new FeedbackAgent(cy);
                    feedbackAgent.startFeedbackActivity();
                } else if (position == 4) {
                    // Closes only this activity.
                    finish();
                }

            }
        });

        MenuAdapter menuAdapter = new MenuAdapter(this, menuStrings);
        listView.setAdapter(menuAdapter);

        mPopupWindow.setContentView(listView);
        // Width is three times the action bar height dimension; height follows the list content.
        mPopupWindow.setWidth((int) (getResources().getDimension(R.dimen.action_bar_default_height) * 3));
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        // Anchored under the menu button, so the popup appears as soon as it is built.
        mPopupWindow.showAsDropDown(self.mImgMemu);

        return mPopupWindow;
    }

    /**
     * Reads the saved background id, defaulting to temp, and sets it on the root layout; the
     * background menu item calls it again after saving.
     */
    private void initTheme() {
        int currentBg = (getSharedPreferences(
                getString(R.string.app_name) + MiscUtils.getAppVersion(this), MODE_PRIVATE))
                .getInt("default_bg", R.drawable.temp);
        self.mRootLayout.setBackgroundResource(currentBg);

    }

    /**
     * Supplies the forecast pages through the given fragment manager, with one tab title per page.
     */
    public static class StarAdapter extends FragmentStatePagerAdapter {
        private static final String TAG = StarAdapter.class.getSimpleName();
        private String[] titles;

        public StarAdapter(FragmentManager fm, String[] actions) {
            super(fm);
            this.titles = actions;
        }

        /**
         * Positions 0 to 4 give today, tomorrow, week, month and year; any higher position,
         * reached when star_actions has more than five entries, gets AdapterStar.MyFragment. Each
         * call creates a new fragment.
         */
        @Override
        public Fragment getItem(int position) {
            Logger.d(TAG, "getPosition:" + position);
            if (position == 0) {
                return FragmentToday.TodayFragment.newInstance();
            } else if (position == 1) {
                return FragmentTomorrow.TomorrowFragment.newInstance();
            } else if (position == 2) {
                return FragmentWeek.WeekFragment.newInstance();
            } else if (position == 3) {
                return FragmentMonth.MonthFragment.newInstance();
            } else if (position == 4) {
                return FragmentYear.YearFragment.newInstance();
            } else {
                return AdapterStar.MyFragment.newInstance();
            }

        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public int getCount() {
            // Page count is the number of titles, so getPageTitle has a title for every position
            // the pager asks for.
            return titles.length;
        }
    }

    /**
     * Turns off the library's automatic dialog and answers from the listener with a dialog or a
     * toast instead; status codes other than 0 to 3 show nothing.
     */
    private void checkUpdate() {
        UmengUpdateAgent.update(this);
        UmengUpdateAgent.setUpdateAutoPopup(false);
        UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatus, UpdateResponse updateInfo) {
                switch (updateStatus) {
                    case 0: // has update
                        UmengUpdateAgent.showUpdateDialog(HoroscopeActivity.this, updateInfo);

                        break;
                    case 1: // has no update
                        Toast.makeText(HoroscopeActivity.this, "没有更新", Toast.LENGTH_SHORT)
                                .show();
                        break;
                    case 2: // none wifi
                        Toast.makeText(HoroscopeActivity.this, "没有wifi连接， 只在wifi下更新",
                                Toast.LENGTH_SHORT).show();
                        break;
                    case 3: // time out
                        Toast.makeText(HoroscopeActivity.this, "超时", Toast.LENGTH_SHORT)
                                .show();
                        break;
                }

            }
        });
    }

    /**
     * Opens the custom popup in place of an options menu and adds no items to menu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        Logger.d(TAG, "onCreateOptionsMenu");
        makeMenuWindow(this);

        return true;

    }

    /**
     * Lays out the decor view at the display size, copies its drawing cache to a bitmap and writes
     * it as PNG to share.png in the app folder, replacing any earlier file. Any exception is only
     * logged, so share may then send an older file or none.
     */
    private void shot() {
        try {
            View view = getWindow().getDecorView();
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            view.layout(0, 0, outMetrics.widthPixels, outMetrics.heightPixels);

            // The drawing cache must be enabled before getDrawingCache returns the rendered view;
            // createBitmap copies it.
            view.setDrawingCacheEnabled(true);
            Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());

            // Creates the folder and its parents if missing; the result is not checked, so a
            // failure surfaces later as an exception on file creation.
            new File(CommonDefine.APP_SDCARD_FOLDER).mkdirs();

            File file = new File(CommonDefine.APP_SDCARD_FOLDER + "/share.png");
            if (file.exists()) {
                file.delete();
            }

            file.createNewFile();
            OutputStream outStream = new FileOutputStream(file);
            // The quality value has no effect for PNG, which is lossless.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            outStream.flush();
            outStream.close();

        } catch (Exception e) {
            Logger.e(TAG, "exception:" + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Sends the PNG written by shot with the sign name in subject and text through a chooser,
     * after logging two share events, one tagged with the sign.
     */
    private void share() {
        MobclickAgent.onEvent(this, "share", "main");
        MobclickAgent.onEvent(this, "share", "main" + currentStar);
        Intent intent = new Intent(Intent.ACTION_SEND);

        // Points at the same path shot writes, so both must keep APP_SDCARD_FOLDER plus /share.png
        // in step.
        intent.putExtra(Intent.EXTRA_STREAM,
                Uri.fromFile(new File(CommonDefine.APP_SDCARD_FOLDER + "/share.png")));
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, currentStar + "星座运势");
        intent.putExtra(Intent.EXTRA_TEXT, currentStar + "星座运势");

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Intent.createChooser(intent, getTitle()));

    }

    @Override
    public void onClick(View v) {
        // Share waits 500 ms before capturing, via the handler; the menu opens at once.
        if (v.getId() == self.mImgShare.getId()) {
            Message msg = new Message();
            msg.what = MSG_SHARE_CONTENT;
            handler.sendMessageDelayed(msg, 500);
        }
        if (v.getId() == self.mImgMemu.getId()) {
            makeMenuWindow(this);
        }

    }

    /**
     * Announces a sign change with an action-only intent; a failure is printed and does not stop
     * the picker.
     */
    private void sendBroadCast() {
        try {
            Intent intent = new Intent();
            intent.setAction("com.boronstream.istar.changed");

            sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Each row shows a sign with its date range; the sign currentStar starts with is drawn in the
     * selected colour with its check icon visible.
     */
    private class FilterAdapter extends BaseAdapter {
        String[] filters;
        String[] dateList;

        public FilterAdapter(String[] filters, String[] dateList) {
            this.filters = filters;
            this.dateList = dateList;
        }

        @Override
        public int getCount() {
            return filters.length;
        }

        @Override
        public Object getItem(int arg0) {
            return filters[arg0];
        }

        @Override
        public long getItemId(int arg0) {

            return arg0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            SS.IItemHeader header;
            // A recycled row brings its holder in the tag; a new row stores its holder so later
            // reuse skips the view lookups.
            if (convertView == null) {
                convertView = ((LayoutInflater) HoroscopeActivity.this
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                        R.layout.i_item_header, null);

                header = new SS.IItemHeader(convertView);
                convertView.setTag(header);
            } else {
                header = (SS.IItemHeader) convertView.getTag();
            }
            // Uses startsWith rather than equals, so any currentStar beginning with this sign's
            // name counts as selected.
            if (currentStar != null && currentStar.toString().startsWith(filters[position])) {
                header.mText.setTextColor(getResources().getColor(R.color.selected_text));
                header.mImgSelected.setVisibility(View.VISIBLE);

            } else {
                header.mText.setTextColor(Color.WHITE);
                header.mImgSelected.setVisibility(View.GONE);
            }

            header.mText.setText(filters[position] + "(" + dateList[position] + ")");
            return convertView;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause in onPause so each visit is counted as a session.
        MobclickAgent.onResume(this);

        FeedbackAgent feedbackAgent = new FeedbackAgent(this);
        // Syncs feedback replies each time the screen comes back.
        feedbackAgent.sync();
    }

    // onClick for adview
    public void closeAd(View view) {
        System.out.println("Adview onClick");
        // Hides the ad view and logs the close with the current sign as label.
        self.mAdview.setVisibility(View.GONE);
        MobclickAgent.onEvent(this, "home_adview_close", currentStar);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
