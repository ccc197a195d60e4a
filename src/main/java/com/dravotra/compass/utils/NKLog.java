/*
 * Thin wrappers over android.util.Log, gated by one switch that all callers share.
 */
package com.dravotra.compass.utils;

import android.util.Log;

/**
 * Log calls of the compass side; nothing is logged while ENABLE_LOG is false.
 */
public class NKLog {
	/**
	 * Public and not final, so any code may turn logging off at run time; each call checks it
	 * anew.
	 */
	public static boolean ENABLE_LOG = true;

	public static void d(String tag, String msg) {
		if (ENABLE_LOG) {
			Log.d(tag, msg);
		}
	}

	public static void i(String tag, String msg) {
		if (ENABLE_LOG) {
			Log.i(tag, msg);
		}
	}

	public static void w(String tag, String msg) {
		if (ENABLE_LOG) {
			Log.w(tag, msg);
		}
	}

	public static void e(String tag, String msg) {
		if (ENABLE_LOG) {
			Log.e(tag, msg);
		}
	}
}
