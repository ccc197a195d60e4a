/*
 * Gathers app, device and network facts for the shop API, with each method reading the package
 * manager, a system service, Build or Locale on its own and keeping no state between calls. The
 * only stored value is the fallback device id that getIMEI keeps in CommonDefine.APP_PREF_FILE,
 * the same file PrefUtils uses. Failures are logged through Logger and returned as null, "" or 0,
 * never thrown.
 */
package com.dravotra.sft.fresh.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.UUID;

/**
 * Device, package and network facts sent to the shop API.
 */
public class MiscUtils {

    private static final String TAG = MiscUtils.class.getSimpleName();

    /** Pref key ("asconf") of the generated id used when the device has no ANDROID_ID. */
    private static final String PREF_KEY_DEVICE_UUID = "device_uuid";

    /** The manifest's application meta-data value as text, or null when it is absent. */
    public static String getMetaValue(Context context, String key) {
        // Null inputs return null before any package lookup.
        if (context == null || key == null) {
            return null;
        }
        try {
            ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            // The meta-data bundle is null when the manifest declares none; toString makes a
            // number entry such as 5 come back as "5".
            Object value = ai.metaData == null ? null : ai.metaData.get(key);
            return value == null ? null : value.toString();
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, "getMetaValue :: " + e);
            return null;
        }
    }

    /**
     * A stable id of this device: Settings.Secure.ANDROID_ID, or, when the device has none, a
     * random UUID generated once and kept in the preferences.
     */
    public static synchronized String getIMEI(Context context) {
        // The method is synchronized so two threads that find no stored id cannot each generate
        // and store a different UUID; the second one reads what the first stored.
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SharedPreferences sp = context.getSharedPreferences(CommonDefine.APP_PREF_FILE, Context.MODE_PRIVATE);
        id = sp.getString(PREF_KEY_DEVICE_UUID, null);
        if (TextUtils.isEmpty(id)) {
            // Removing the four dashes leaves 32 hex characters.
            id = UUID.randomUUID().toString().replace("-", "");
            // commit writes synchronously, so the id is on disk before it is returned and later
            // calls read the same value.
            sp.edit().putString(PREF_KEY_DEVICE_UUID, id).commit();
        }
        return id;
    }

    /**
     * Shared by getAppVersion and getAppVersionCode, which turn a null result into "" and 0.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            Logger.e(TAG, "getPackageInfo :: " + e);
            return null;
        }
    }

    /** The versionName, or "" when it cannot be read. */
    public static String getAppVersion(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** The versionCode, or 0 when it cannot be read. */
    public static int getAppVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /** The API level as text, e.g. "35". */
    public static String getSDKVer() {
        return String.valueOf(Build.VERSION.SDK_INT);
    }

    /** The Android release, e.g. "15". */
    public static String getFirmware(Context context) {
        // The context argument is not used.
        return Build.VERSION.RELEASE == null ? "" : Build.VERSION.RELEASE;
    }

    private static NetworkInfo getActiveNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo gives null when no network is active, which getAPN and checkNet
        // treat as no connection.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /** "wifi" on Wi-Fi, the access point name (lower case) on mobile data, else "". */
    public static String getAPN(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        if (info == null) {
            return "";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "wifi";
        }
        String extra = info.getExtraInfo();
        if (!TextUtils.isEmpty(extra)) {
            // Locale.US keeps lower-casing independent of the device language, which in some
            // locales maps "I" to a dotless letter.
            return extra.toLowerCase(Locale.US);
        }
        // When the extra info is empty, the type name, such as "MOBILE", is lower-cased instead.
        String type = info.getTypeName();
        return type == null ? "" : type.toLowerCase(Locale.US);
    }

    /** The default locale's language, e.g. "zh". */
    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** The default locale's country, e.g. "CN". */
    public static String getCountry() {
        return Locale.getDefault().getCountry();
    }

    /** True when a network connection is up. */
    public static boolean checkNet(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    /** Logs and returns the device's model and screen facts as a JSON text. */
    public static String getDeviceInfoExtra(Activity activity) {
        JSONObject info = new JSONObject();
        try {
            DisplayMetrics dm = new DisplayMetrics();
            // Reads the metrics of the activity's default display, so the activity must not be
            // null.
            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            info.put("model", Build.MODEL);
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("sdk_ver", getSDKVer());
            info.put("width", dm.widthPixels);
            info.put("height", dm.heightPixels);
            // density is a float, and the explicit cast selects JSONObject.put(String, double).
            info.put("density", (double) dm.density);
            info.put("dpi", dm.densityDpi);
        } catch (JSONException e) {
            // On a JSONException the keys already put stay, and the partial object is still logged
            // and returned.
            Logger.w(TAG, "getDeviceInfoExtra :: " + e);
        }
        String text = info.toString();
        Logger.d(TAG, "getDeviceInfoExtra :: " + text);
        return text;
    }
}
