// Plain stand-in for the Umeng feedback SDK (com.umeng.fb.FeedbackAgent): it only logs each call.
package com.umeng.fb;

import android.content.Context;

import com.umeng.common.Log;

public class FeedbackAgent {
    private static final String TAG = "FeedbackAgent";

    public FeedbackAgent(Context context) {
    }

    public void startFeedbackActivity() {
        Log.i(TAG, "startFeedbackActivity");
    }

    public void sync() {
        Log.i(TAG, "sync");
    }
}
