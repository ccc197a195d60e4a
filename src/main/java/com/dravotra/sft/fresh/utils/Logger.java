/*
 * Thin wrappers over android.util.Log that read the shared static ENABLE_LOG flag on every call,
 * so a change to it applies from the next message on.
 */
package com.dravotra.sft.fresh.utils;

import android.util.Log;

/**
 * Log calls of the shop side; nothing is logged while ENABLE_LOG is false. The flag is switched
 * at run time from the settings page.
 */
public class Logger {

    /**
     * Public and mutable, and read on each call rather than copied.
     */
    public static boolean ENABLE_LOG = true;

    public static void d(String tag, String msg) {
        if (ENABLE_LOG) {
            // String.valueOf turns a null message into the text "null" before it reaches Log.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (ENABLE_LOG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (ENABLE_LOG) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (ENABLE_LOG) {
            Log.e(tag, String.valueOf(msg));
        }
    }
}
