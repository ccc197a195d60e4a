/*
 * Settings screen built from a string array of cells shown in a list, with each cell given a top,
 * center or bottom style by its position. Taps are matched on the cell's text against string
 * resources: clearing the cache opens a confirmation screen for a result, feedback opens the Umeng
 * feedback screen, and the version check runs an Umeng update query with its own result handling.
 * When the confirmation returns "clear" as true, a progress bar is shown and a delayed message
 * clears the image, network and private message caches on the handler's thread. The license text
 * opens the license page on tap and toggles Logger.ENABLE_LOG on long press.
 */
package com.dravotra.sft.fresh;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.dravotra.sft.fresh.db.dao.PrivateMsgDao;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.BlackUtils;
import com.dravotra.sft.fresh.utils.JumpManager;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.view.adapter.SettingAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.fb.FeedbackAgent;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.util.ArrayList;
import java.util.List;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * 设置界面
 *
 */
public class SettingActivity extends SwipeBackActivity implements AdapterView.OnItemClickListener {

    private static final String TAG = SettingActivity.class.getSimpleName();

    private Context context;
    private SS.FreshActivitySetting self;

    private SettingAdapter settingAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Logger.i(TAG, "onCreate ::");
        super.onCreate(savedInstanceState);
        self = new SS.FreshActivitySetting(this);

        context = this;

        initNaviBar();

        String[] cells = getResources().getStringArray(
                R.array.fresh_setting_cell);

        settingAdapter = new SettingAdapter(this, getData(cells),
                getDataStyles(cells));
        self.mSettingListView.setAdapter(settingAdapter);
        self.mSettingListView.setOnItemClickListener(this);

        self.mAboutLicense.setText(Html
                .fromHtml(getString(R.string.fresh_about_app_license)));
        self.mAboutLicense.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                JumpManager.openPage(SettingActivity.this,
                        LicenseActivity.class);
                // The toast shows only when BlackUtils reports the channel as open; the license
                // page opens either way.
                boolean logEnable = BlackUtils.isChannelOpen(context);

                if (logEnable) {
                    Toast.makeText(context, R.string.fresh_title_activity_license,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });

        self.mAboutLicense.setOnLongClickListener(new View.OnLongClickListener() {

            @Override
            public boolean onLongClick(View arg0) {

                // Flips the shared Logger.ENABLE_LOG flag, which stays flipped for the whole
                // process, and the toast shows the new state.
                Logger.ENABLE_LOG = !Logger.ENABLE_LOG;
                boolean enable = Logger.ENABLE_LOG;
                Toast.makeText(
                        context,
                        enable ? R.string.fresh_title_activity_license2
                                : R.string.fresh_title_activity_license,
                        Toast.LENGTH_SHORT).show();
                // Returning false leaves the long press unconsumed, so the tap action can also run
                // when the finger lifts.
                return false;
            }
        });

        FeedbackAgent agent = new FeedbackAgent(context);

        // Feedback is synced each time the screen is created, not only when the feedback cell is
        // tapped.
        agent.sync();
    }

    private void initNaviBar() {
        self.mFreshNaviBack.setVisibility(View.VISIBLE);
        self.mFreshNaviBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                JumpManager.finishPage(SettingActivity.this);
            }
        });

        self.mFreshNaviTitle.setText(getTitle());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Cells are identified by their displayed text, so the string array entries must match
        // these string resources exactly.
        String itemName = settingAdapter.getItem(position).toString();

        Logger.i(TAG, "onItemClick :: itemName =" + itemName);

        if (getString(R.string.fresh_setting_section_app_cache).equals(itemName)) {
            makepopupwindow();
        } else if (getString(R.string.fresh_setting_section_feedback).equals(
                itemName)) {
            FeedbackAgent agent = new FeedbackAgent(context);
            agent.startFeedbackActivity();
        } else if (getString(R.string.fresh_setting_section_check_version)
                .equals(itemName)) {

            // With auto popup off, the listener below decides what the user sees for each update
            // status.
            UmengUpdateAgent.setUpdateAutoPopup(false);

            // 检查版本更新
            UmengUpdateAgent
                    .setUpdateListener(new UmengUpdateListener() {
                        @Override
                        public void onUpdateReturned(int updateSattus,
                                                     UpdateResponse updateInfo) {
                            switch (updateSattus) {
                                case 0: // has update
                                    UmengUpdateAgent.showUpdateDialog(
                                            SettingActivity.this, updateInfo);
                                    break;
                                case 1: // has no update
                                    Toast.makeText(
                                            SettingActivity.this,
                                            getString(R.string.fresh_setting_update_no_update),
                                            Toast.LENGTH_SHORT).show();
                                    break;
                                case 2: // none wifi
                                    Toast.makeText(
                                            SettingActivity.this,
                                            getString(R.string.fresh_setting_update_no_wifi),
                                            Toast.LENGTH_SHORT).show();
                                    break;
                                case 3: // time out
                                    Toast.makeText(
                                            SettingActivity.this,
                                            getString(R.string.fresh_setting_update_timeout),
                                            Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    });
            UmengUpdateAgent.update(context);
        }
    }

    /**
     * Any message runs clearcache; the Handler is created with the activity, so the work runs on
     * the main thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            clearcache();
        }
    };

    // 打开清除缓存确认界面
    private void makepopupwindow() {
        Intent intent = new Intent(this, ClearCacheActivity.class);
        intent.setAction("ACTION_CLEAR_CACHE");
        // Request code 1 is what onActivityResult checks to spot the confirmation's answer.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            // data is null when the confirmation screen finishes without setting a result intent,
            // for example on back, and then nothing is cleared.
            if (null == data) {
                return;
            }

            boolean clear = data.getBooleanExtra("clear", false);
            if (clear) {
                self.mProgressBar.setVisibility(View.VISIBLE);
                // The clear starts 3 seconds after the progress bar appears.
                handler.sendEmptyMessageDelayed(1, 3000);
            }
        }
    }

    protected void clearcache() {

        Logger.i(TAG, "clearcache :: start");

        // 清除图片缓存
        ImageLoader imageLoader = ImageLoader.getInstance();
        imageLoader.clearMemoryCache();
        // Both the memory and disk image caches are cleared.
        imageLoader.clearDiskCache();

        //清除volley的缓存
        VoNetCenter.clearCache();

        //删除本地数据库内的私信记录
        clearIMAndNotesInDB();

        // The progress bar is hidden only after all three clears return, since they run one after
        // another on this thread.
        self.mProgressBar.setVisibility(View.GONE);
        Toast.makeText(SettingActivity.this,
                this.getString(R.string.fresh_cache_clear_success),
                Toast.LENGTH_SHORT).show();

        Logger.i(TAG, "clearcache :: end");
    }

    private void clearIMAndNotesInDB() {
        PrivateMsgDao.getDao(context).clearAllPrivateMsg(context);
    }

    private List<String> getData(String[] datas) {
        List<String> data = new ArrayList<String>();
        for (String s : datas) {
            data.add(s);
        }
        return data;
    }

    /**
     * Gives the first cell "top", the last "bottom" and each cell between "center"; four cells
     * give top, center, center, bottom.
     */
    private List<String> getDataStyles(String[] datas) {

        List<String> data = new ArrayList<String>();
        data.add("top");
        for (int i = 1; i < datas.length - 1; i++) {
            data.add("center");
        }
        data.add("bottom");
        return data;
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean ret = false;
        // The back key is consumed here and finished through JumpManager, so the default back
        // handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            JumpManager.finishPage(this);
            ret = true;
        } else {
            ret = super.onKeyDown(keyCode, event);
        }
        return ret;
    }

}
