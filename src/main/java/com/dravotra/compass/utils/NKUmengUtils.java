/*
 * Decides whether the app's distribution channel is open. It combines a per-channel boolean
 * resource with a flag stored through NKPrefUtils.
 */
package com.dravotra.compass.utils;

import android.content.Context;

public class NKUmengUtils {
	
	protected static final String TAG = NKUmengUtils.class.getSimpleName();
	
	/**
	 * Reads the UMENG_CHANNEL manifest metadata, hashes it with MD5 and adds the prefix "cl_" to
	 * form a bool resource name. If that resource is false, the channel is open. If it is true,
	 * the channel is open only when the stored channel_open flag exists and is true.
	 */
	public static boolean isChannelOpen(Context context) {
		NKLog.i(TAG, "isChannelOpen :: ");
		boolean ret = true;
		String channel = (String) MiscUtils.getMetaData(context, "UMENG_CHANNEL");
		NKLog.d(TAG, "isChannelOpen :: channel = " + channel);
		String key = "cl_" + MD5Utils.string2MD5(channel);
		NKLog.d(TAG, "isChannelOpen :: Key = " + key);
		String defPackage = context.getPackageName();
		NKLog.d(TAG, "isChannelOpen :: defPackage = " + defPackage);
		int resId = context.getResources().getIdentifier(key, "bool", defPackage);
		NKLog.d(TAG, "isChannelOpen :: resId = " + resId);
		boolean use_switch = context.getResources().getBoolean(resId);
		NKLog.d(TAG, "isChannelOpen :: use_switch = " + use_switch);
		
		if (use_switch) {
			boolean hasKey = NKPrefUtils.hasKeyInPref(context, NKCommon.UMENG_ONLINE_PARAM_KEY_CHANNEL_OPEN);
			boolean channel_open = NKPrefUtils.getBooleanFromPref(context, NKCommon.UMENG_ONLINE_PARAM_KEY_CHANNEL_OPEN, false);
			NKLog.d(TAG, "isChannelOpen :: channel_open = " + channel_open);
			NKLog.d(TAG, "isChannelOpen :: hasKey = " + hasKey);
			// A missing key counts as closed, and so does a stored false.
			ret = hasKey == true && channel_open == true;
		}	
		return ret;
	}
}
