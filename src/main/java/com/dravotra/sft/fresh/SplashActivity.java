/*
 * Shows the launch screen while it asks the server whether this install's channel is blacklisted,
 * then opens MainActivity. onCreate posts a five-second fallback on the handler and sends the
 * request. onRequestFinished stores the channel-open flag and clears the request cache when that
 * flag changes. It then re-posts the same runnable so the screen stays at least MIN_WATIT_TIME
 * from when the request was sent. The openedMain flag and removeCallbacks keep the runnable from
 * firing once the activity is leaving. onCreate also saves a first-run date and the screen size in
 * preferences.
 */
package com.dravotra.sft.fresh;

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
	
	private final static String TAG = SplashActivity.class.getSimpleName();
	
	private SS.FreshActivitySplash        self;
	
	/**
	 * Set once MainActivity has been started or the activity is being destroyed; onRequestFinished
	 * checks it before posting the runnable again.
	 */
	private boolean openedMain =false;
	private Context context;
	private Handler handler = new Handler();
	/**
	 * One runnable serves both the timeout and the post-response delay, so a single
	 * removeCallbacks(runnable) cancels whichever is pending.
	 */
	private Runnable runnable = new Runnable() {
		@Override
		public void run() {
			openedMain = true;
			// splash 页面只显示5秒钟
			Intent intent = new Intent(SplashActivity.this, MainActivity.class);
			startActivity(intent);
			
			finish();
			
            overridePendingTransition(R.anim.fresh_alpha_in, R.anim.fresh_alpha_out);
		}
	};

	/**
	 * Wall-clock time the blacklist request was sent; stays -1 until apiIsBlacklist runs, which
	 * onCreate does before any response can arrive.
	 */
	private long firstRequestConfigTime = -1;
	private long MIN_WATIT_TIME =  2000; // 启动页最短停留时间（毫秒）

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    self = new SS.FreshActivitySplash(this);
	    context = this;
	    // Fallback: if no response comes within 5000 ms, MainActivity opens anyway;
	    // onRequestFinished replaces this post with a shorter one.
	    handler.postDelayed(runnable, 5000);
	    
	    apiIsBlacklist();
	    
	    String dateStr = PrefUtils.getString(context, "device_register_date");
	    // Written only when missing, so the stored value keeps the first launch's day as an
	    // eight-digit yyyyMMdd string.
	    if(TextUtils.isEmpty(dateStr)){
	    	dateStr = DateUtils.formatDate(new Date(), "yyyyMMdd");
	    	PrefUtils.putString(context, "device_register_date", dateStr);
	    }
	    
	    //注册屏幕宽高到preference，便于做屏幕适配
	    DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        SharedPreferences sp = this.getSharedPreferences("asconf", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("screen_width",  outMetrics.widthPixels);
        editor.putInt("screen_height", outMetrics.heightPixels);
        editor.commit();
        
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
		openedMain = true;
		// Drops any pending post so a destroyed splash never starts MainActivity.
		handler.removeCallbacks(runnable);
		super.onDestroy();
	}

	@Override
	protected void finalize() throws Throwable {
		Logger.i(TAG, "finalize ::");
		super.finalize();
	}

	/**
	 * 
	* 函数名称 : apiIsBlacklist
	* 功能描述 : 请求服务器，获取黑名单状态的信息。
	* 参数及返回值说明：
	* 无
	*
	 */
	private void apiIsBlacklist(){
		
		firstRequestConfigTime = System.currentTimeMillis();
		Map<String,String> headers = new HashMap<String,String>();
		
		headers.put("apikey",      MiscUtils.getMetaValue(context, "aihuo_api_key"));
		
		try {
			// The channel is URL-encoded as UTF-8 before going into a header; if encoding throws,
			// the channel header is left out.
			headers.put("channel",  URLEncoder.encode(String.valueOf(MiscUtils.getMetaValue(context, "UMENG_CHANNEL")), "utf-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		headers.put("versioncode", MiscUtils.getAppVersionCode(context)+"");
		headers.put("versionname", MiscUtils.getAppVersion(context));
		headers.put("deviceid",    MiscUtils.getIMEI(context));
		
		RankConfigHomeRequest request = new RankConfigHomeRequest();
		request.setHeaders(headers);
		// Caching is off so each launch reads the current blacklist state rather than a stored
		// reply.
		request.setShouldCache(false);
		
		
		VoNetCenter.doRequest(context, request, this);
	}

	private void clearCache() {
		VoNetCenter.clearCache();
	}

	@Override
	public void onRequestFinished(FreshResponse response) {
		Logger.i(TAG, "onRequestFinished :: response = " + response);
		if(response != null && response.getResultType() == VoListener.ResultType.SUCCESS){
			// Reading the flag before and after the save detects a change: e.g. stored open,
			// server now says blacklisted, old true and new false, so the cache is cleared.
			boolean isChannelOpen_old = BlackUtils.isChannelOpen(context);
			RankConfigHomeResponse mResponse = (RankConfigHomeResponse)response;
			boolean blacklist = mResponse.isBlack();
			Logger.d(TAG, "onRequestFinished :: Server return blacklist ="+blacklist);
			BlackUtils.saveBooleanToPref(context, "channel_open", !blacklist);
			boolean isChannelOpen_new = BlackUtils.isChannelOpen(context);
			Logger.d(TAG, "onRequestFinished :: isChannelOpen="+isChannelOpen_new+" isChannelOpen_old ="+isChannelOpen_old);
			if(isChannelOpen_new != isChannelOpen_old){//设置状态有变化
				Logger.d(TAG, "onRequestFinished :: clear cache");
				clearCache();
			}
		}
		// Runs for success, failure and null alike, so the splash always moves on once any
		// response comes back.
		this.handler.removeCallbacks(runnable);

		if (!this.openedMain) {
			// Remaining part of the minimum stay: a reply after 600 ms gives 2000 - 600 = 1400 ms;
			// a reply after 3000 ms gives -1000, clamped to a delay of 0.
			long interval = MIN_WATIT_TIME - (System.currentTimeMillis() - firstRequestConfigTime);
			this.handler.postDelayed(runnable, interval > 0 ? interval : 0);
		}
	}

}
