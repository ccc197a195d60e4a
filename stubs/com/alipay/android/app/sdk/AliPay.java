// Plain stand-in for the Alipay SDK's com.alipay.android.app.sdk.AliPay: no payment is ever made.
package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

/**
 * pay() answers "cancelled" in the SDK's result format (resultStatus={..};memo={..};result={..}),
 * unless a test has set the next answer with setNextResult.
 */
public class AliPay {
    private static final String TAG = "AliPay";
    private static final String CANCELLED = "resultStatus={6001};memo={用户中途取消};result={}";

    private static String nextResult;

    public AliPay(Activity activity, Handler handler) {
    }

    /** For tests only: the answer of the next pay() call (one call only). */
    public static synchronized void setNextResult(String result) {
        nextResult = result;
    }

    /** Blocking, as in the SDK; call it off the main thread. */
    public String pay(String orderInfo) {
        String result;
        synchronized (AliPay.class) {
            result = nextResult != null ? nextResult : CANCELLED;
            nextResult = null;
        }
        Log.i(TAG, "pay " + orderInfo + " -> " + result);
        return result;
    }
}
