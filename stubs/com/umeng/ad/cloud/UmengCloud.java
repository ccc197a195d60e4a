// Plain stand-in for the Umeng ad cloud SDK (com.umeng.ad.cloud.UmengCloud): it only logs each call.
package com.umeng.ad.cloud;

import android.content.Context;

import com.umeng.common.Log;

public class UmengCloud {
    private static final String TAG = "UmengCloud";

    public static void start(Context context, String key, String channel) {
        Log.i(TAG, "start key=" + key + " channel=" + channel);
    }

    public static void postData(Context context, String key, String channel) {
        Log.i(TAG, "postData key=" + key + " channel=" + channel);
    }
}
