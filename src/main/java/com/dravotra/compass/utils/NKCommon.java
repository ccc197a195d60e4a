/*
 * Declares string keys for flags kept in preferences.
 */
package com.dravotra.compass.utils;

public interface NKCommon {

    public static final String UMENG_ONLINE_PARAM_KEY_CHANNEL_OPEN = "channel_open";
    public static final String PREF_KEY_APP_LOADED = "app_loaded";

}
