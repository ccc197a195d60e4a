/*
 * Stores and reads boolean flags in the private "asconf" SharedPreferences file. Every method
 * first rejects a null context or an empty key with a warning. The writer and both readers use the
 * same file name, so a flag saved here is what the readers later see.
 */
package com.dravotra.compass.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class NKPrefUtils {
	
	private static final String TAG = NKPrefUtils.class.getSimpleName(); 
				
	/**
	 * With a null context or an empty key nothing is saved, and only a warning is logged. commit
	 * writes synchronously.
	 */
	public static void saveBooleanToPref(Context context, String key, boolean ret) {
		if (null == context) {
			NKLog.w(TAG, "saveStringToPref :: context = null");
		} else if (TextUtils.isEmpty(key)) {
			NKLog.w(TAG, "saveStringToPref :: key is empty");
		} else {
			SharedPreferences sp = context.getSharedPreferences("asconf", android.content.Context.MODE_PRIVATE);
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean(key, ret);
			editor.commit();
		}
	}

	/**
	 * Returns the stored flag, or value if the key is absent. With a null context or an empty key
	 * it returns false and ignores the given default.
	 */
	public static boolean getBooleanFromPref(Context context, String key, boolean value) {
        boolean ret = false;
		if (null == context) {
			NKLog.w(TAG, "getStringFromPref :: context = null");
		} else if (TextUtils.isEmpty(key)) {
			NKLog.w(TAG, "getStringFromPref :: key is empty");
		} else {
			SharedPreferences sp = context.getSharedPreferences("asconf", android.content.Context.MODE_PRIVATE);
			ret = sp.getBoolean(key, value);
		}
        return ret;
	}
	
	/**
	 * Reports whether the key exists at all, so callers can tell a stored false apart from no
	 * entry. It returns false on bad input.
	 */
	public static boolean hasKeyInPref(Context context, String key) {
        boolean ret = false;
		if (null == context) {
			NKLog.w(TAG, "getStringFromPref :: context = null");
		} else if (TextUtils.isEmpty(key)) {
			NKLog.w(TAG, "getStringFromPref :: key is empty");
		} else {
			SharedPreferences sp = context.getSharedPreferences("asconf", android.content.Context.MODE_PRIVATE);
			ret = sp.contains(key);
		}
        return ret;
	}

}
