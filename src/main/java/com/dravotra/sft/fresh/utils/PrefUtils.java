/*
 * Reads and writes single values in the preferences file that MiscUtils also uses for its device
 * id. Every call fetches the SharedPreferences through prefs, and the put methods commit
 * synchronously, so a value is on disk when they return.
 */
package com.dravotra.sft.fresh.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Plain values in the app preferences file (CommonDefine.APP_PREF_FILE).
 */
public class PrefUtils {

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(CommonDefine.APP_PREF_FILE, Context.MODE_PRIVATE);
    }

    /** The stored text, or "" when none is stored. */
    public static String getString(Context context, String key) {
        // A stored "" and a missing key both come back as "".
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    /** The stored flag, or false when none is stored. */
    public static boolean getBoolean(Context context, String key) {
        // A stored false and a missing key cannot be told apart.
        return prefs(context).getBoolean(key, false);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).commit();
    }
}
