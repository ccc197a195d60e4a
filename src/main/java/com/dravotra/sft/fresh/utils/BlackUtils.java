/*
 * Decides whether this build's distribution channel is switched on. The channel name from the
 * manifest metadata is hashed into a boolean resource name. Only when that resource exists and is
 * true does the answer depend on a saved preference flag.
 */
package com.dravotra.sft.fresh.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dravotra.compass.utils.MD5Utils;

/**
 * Channel switch. A channel listed as a bool resource cl_<md5 of UMENG_CHANNEL> that is true is
 * open only after the server said so (pref "channel_open" saved true); any other channel is open.
 */
public class BlackUtils {

    private static final String TAG = BlackUtils.class.getSimpleName();
    private static final String PREF_KEY_CHANNEL_OPEN = "channel_open";

    /** The id of this channel's cl_ bool, or 0 when the channel has none. */
    private static int getChannelBoolId(Context context) {
        String channel = MiscUtils.getMetaValue(context, "UMENG_CHANNEL");
        if (channel == null) {
            return 0;
        }
        String key = "cl_" + MD5Utils.string2MD5(channel);
        // getIdentifier returns 0 when no such resource exists, which callers read as no switch.
        return context.getResources().getIdentifier(key, "bool", context.getPackageName());
    }

    public static boolean isChannelOpen(Context context) {
        int resId = getChannelBoolId(context);
        // A channel whose cl_ bool is false has an entry but no switch, so it stays open, while
        // isMarketInBool still counts it as a market.
        boolean useSwitch = resId != 0 && context.getResources().getBoolean(resId);
        boolean open = true;
        if (useSwitch) {
            SharedPreferences sp = context.getSharedPreferences(CommonDefine.APP_PREF_FILE, Context.MODE_PRIVATE);
            // With no saved value the channel is closed, so the switch stays shut until true has
            // been written.
            open = sp.contains(PREF_KEY_CHANNEL_OPEN) && sp.getBoolean(PREF_KEY_CHANNEL_OPEN, false);
        }
        Logger.d(TAG, "isChannelOpen :: useSwitch = " + useSwitch + " open = " + open);
        return open;
    }

    public static void saveBooleanToPref(Context context, String key, boolean value) {
        if (context == null || TextUtils.isEmpty(key)) {
            Logger.w(TAG, "saveBooleanToPref :: no context or key");
            return;
        }
        context.getSharedPreferences(CommonDefine.APP_PREF_FILE, Context.MODE_PRIVATE)
                .edit().putBoolean(key, value).commit();
    }

    /** True when the channel has a cl_ bool entry, i.e. it is a known market. */
    public static boolean isMarketInBool(Context context) {
        return getChannelBoolId(context) != 0;
    }
}
