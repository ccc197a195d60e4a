// Plain stand-in for the Umeng SDK's com.umeng.common.Log (the SDK is not available here).
package com.umeng.common;

/**
 * Log switch shared by the Umeng stand-ins; the app sets LOG from its own log switch.
 */
public class Log {
    public static boolean LOG = true;

    /** Logs one stand-in call when LOG is on. */
    public static void i(String tag, String msg) {
        if (LOG) {
            android.util.Log.i(tag, msg);
        }
    }
}
