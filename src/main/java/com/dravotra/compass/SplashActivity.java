/*
 * Shows the splash screen, records device and screen details, and asks a server whether this
 * install's channel is on a blacklist before moving on to StarsActivity. onCreate starts a 5000 ms
 * fallback timer and sends the request; onRequestFinished stores the answer and reschedules the
 * same runnable. That runnable is the only place StarsActivity is started. The openedMain flag and
 * removeCallbacks keep it from starting after the splash is destroyed.
 */
package com.dravotra.compass;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import com.dravotra.sft.fresh.base.BaseActivity;
import com.dravotra.sft.fresh.http.RankConfigHomeRequest;
import com.dravotra.sft.fresh.http.RankConfigHomeResponse;
import com.dravotra.sft.fresh.http.volley.FreshResponse;
import com.dravotra.sft.fresh.http.volley.VoListener;
import com.dravotra.sft.fresh.http.volley.VoNetCenter;
import com.dravotra.sft.fresh.umeng.impl.AgentImpl;
import com.dravotra.sft.fresh.utils.BlackUtils;
import com.dravotra.sft.fresh.utils.DateUtils;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.MiscUtils;
import com.dravotra.sft.fresh.utils.PrefUtils;
import com.dravotra.sft.fresh.utils.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SplashActivity extends BaseActivity implements VoListener {
    
    private static final String TAG = SplashActivity.class.getSimpleName();

    /**
     * Set once StarsActivity has been launched or the screen is being destroyed; onRequestFinished
     * checks it so the timer is not re-armed after that point.
     */
    private boolean openedMain = false;

    private Handler handler = new Handler();
    /**
     * Single exit path: it launches StarsActivity and finishes the splash. Every repost first
     * removes the pending copy, so at most one is queued.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            openedMain = true;
            Intent intent = new Intent(SplashActivity.this, StarsActivity.class);
            SplashActivity.this.startActivity(intent);
            SplashActivity.this.finish();
        }
    };

    private com.dravotra.sft.fresh.SS.FreshActivitySplash self;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = new com.dravotra.sft.fresh.SS.FreshActivitySplash(this);
        context = this;
        // Fallback: if no response arrives, the splash moves on after 5000 ms; a response replaces
        // this with a shorter delay.
        handler.postDelayed(runnable, 5000);
        apiIsBlacklist();
        
        // Written only when empty, so the first-launch date in yyyyMMdd form is kept across later
        // launches.
        String strDate = PrefUtils.getString(context, "device_register_date");
        if (TextUtils.isEmpty(strDate)) {
            PrefUtils.putString(context, "device_register_date", 
                    DateUtils.formatDate(new Date(), "yyyyMMdd"));
        }

        // 先获取屏幕大小，供后面业务逻辑使用
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

        SharedPreferences sp = getSharedPreferences("asconf", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("screen_width", outMetrics.widthPixels);
        edit.putInt("screen_height", outMetrics.heightPixels);
        // commit writes synchronously, so the width and height are stored before onCreate returns.
        edit.commit();

        MiscUtils.getDeviceInfoExtra(this);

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
    protected void onStop() {
        Logger.i(TAG, "onStop ::");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        Logger.i(TAG, "onDestroy ::");
        // Marking opened and removing the callback stops both the fallback timer and a late
        // response from starting StarsActivity after the splash is gone.
        openedMain = true;
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }

    @Override
    protected void finalize() throws Throwable {
        Logger.i(TAG, "finalize ::");
        super.finalize();
    }

    /**
     * Stays -1 until apiIsBlacklist records the request start; onRequestFinished measures elapsed
     * time from it.
     */
    private long firstRequestConfigTime = -1;

    private void apiIsBlacklist() {

        firstRequestConfigTime = System.currentTimeMillis();

        Map<String, String> header = new HashMap<String, String>();
        header.put("apikey", MiscUtils.getMetaValue(context, "aihuo_api_key"));
        try {
            // String.valueOf turns a missing value into the text null before encoding; if encoding
            // throws, the channel header is simply left out.
            header.put("channel", URLEncoder.encode(String.valueOf(MiscUtils.getMetaValue(context, "UMENG_CHANNEL")), "utf-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        header.put("versioncode", "" + MiscUtils.getAppVersionCode(context));
        header.put("versionname", MiscUtils.getAppVersion(context));
        header.put("deviceid", MiscUtils.getIMEI(context));

        RankConfigHomeRequest request = new RankConfigHomeRequest();
        request.setHeaders(header);
        // Caching is off so each launch asks the server afresh rather than reusing an earlier
        // answer.
        request.setShouldCache(false);
        VoNetCenter.doRequest(context, request, this);

    }

    private void clearCache() {
        VoNetCenter.clearCache();
    }

    @Override
    public void onRequestFinished(FreshResponse response) {
        Logger.i(TAG, "onRequestFinished :: response = " + response);
        // Only a successful response updates the stored flag; failures and a null response still
        // fall through to the navigation step below.
        if (response != null && response.getResultType() == ResultType.SUCCESS) {

            boolean isChannelOpen_old = BlackUtils.isChannelOpen(context);

            RankConfigHomeResponse mResponse = (RankConfigHomeResponse) response;
            boolean blacklist = mResponse.isBlack();
            Logger.d(TAG, "onRequestFinished :: Server return blacklist =" + blacklist);
            // The server's blacklist flag is stored inverted as channel_open. Reading the flag
            // before and after lets the cache be cleared only when the state actually flips.
            BlackUtils.saveBooleanToPref(context, "channel_open", !blacklist);

            boolean isChannelOpen_new = BlackUtils.isChannelOpen(context);

            Logger.d(TAG, "onRequestFinished :: " + "isChannelOpen=" + isChannelOpen_new + " isChannelOpen_old ="
                    + isChannelOpen_old);
            if (isChannelOpen_new != isChannelOpen_old) {
                Logger.d(TAG, "onRequestFinished :: clear cache");
                clearCache();
            }
        }
        handler.removeCallbacks(runnable);
        if(!openedMain){
            // Keeps the splash visible at least MIN_WATIT_TIME since the request began. A reply
            // after 600 ms waits 1400 ms more; one after 2500 ms gives a negative value and
            // launches at once.
            long waitTime = MIN_WATIT_TIME - (System.currentTimeMillis() - firstRequestConfigTime);
            handler.postDelayed(runnable, waitTime > 0 ? waitTime : 0);
        }

    }

    /**
     * Minimum splash time in milliseconds, used only by onRequestFinished.
     */
    private long MIN_WATIT_TIME = 2000L;
}
