/*
 * Android helpers that read the package's own version and manifest metadata and check
 * connectivity. A failed lookup is logged through NKLog and answered with "" or null instead of an
 * exception.
 */
package com.dravotra.compass.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MiscUtils {
	private static final String TAG = MiscUtils.class.getSimpleName();

	/** The installed versionName, or "" when it cannot be read. */
	public static String getAppVersion(Context context) {
		try {
			// Flags of 0 ask for the basic package info, which is all versionName needs.
			String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			return name == null ? "" : name;
		} catch (PackageManager.NameNotFoundException e) {
			NKLog.e(TAG, "getAppVersion :: " + e);
			return "";
		}
	}

	/** True when a network connection is up. */
	public static boolean checkNet(Context context) {
		if (context == null) {
			return false;
		}
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Either the service or the active network can be missing; both cases count as offline.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** The value of the manifest's application <meta-data> entry, or null. */
	public static Object getMetaData(Context context, String key) {
		try {
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// metaData is null when the manifest declares no application meta-data at all, so a
			// missing key and a missing bundle both return null.
			return ai.metaData == null ? null : ai.metaData.get(key);
		} catch (PackageManager.NameNotFoundException e) {
			NKLog.e(TAG, "getMetaData :: " + e);
			return null;
		}
	}
}
