/*
 * Holds the app's shared constants: a preference key, server base URLs, API paths, an
 * external-storage folder path, time spans in milliseconds, intent extra keys, an intent action
 * and an HTTP field name. Interface fields are implicitly public static final, so callers read
 * them without any instance.
 */
package com.dravotra.compass.utils;

import android.os.Environment;

public interface CommonDefine {
    public String SP_GESTURE_REMIND = "sp_gesture_remind";

    public String SERVER_URL = "http://horoscope-api.example";
    public String APP_SERVER_URL = "http://horoscope-api.example/enter.php/Api";

    /**
     * Computed once, when the interface is first initialized, by calling Environment, so unlike
     * the string literals it is not a compile-time constant.
     */
    public String APP_SDCARD_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath() + "/iStar";

    public String API_METHOD_PHONES = "/phone/phones";
    public String API_METHOD_BASIC = "/phone/add";
    public String API_METHOD_PHONE_APP = "/phoneapp/add";
    /**
     * %1$s is a positional argument for String.format, so formatting with "x" gives
     * "/Horoscope/x".
     */
    public String API_METHOD_HOROSCOPE = "/Horoscope/%1$s";
    public String API_METHOD_SYMBOL = "/Star/symbol/id/%1$s";
    public interface TimeExtra {
        public int ONE_SECOND = 1000;
        public int ONE_MINUTE = 60 * ONE_SECOND;
        public int ONE_HOUR = 60 * ONE_MINUTE;
        /**
         * Values are milliseconds, so ONE_DAY is 24*60*60*1000 = 86,400,000, which still fits in
         * an int.
         */
        public int ONE_DAY = 24 * ONE_HOUR;
    };

    public interface IntentField {
        public String ARTICLE_ID = "article_id";

        public String PRODUCT_ID = "product_id";

        public String TITLE = "title";
        public String URL = "url";

        public String PRODUCT = "product";
        public String ARTICLE = "article";
        public String STAR_NAME = "STAR_NAME";
        public String TAG = "tag";
    }

    public interface IntentAction {
        public String ACTION_STAR_FILTER_CHANGE = "com.boronstream.istar.changed";
    }

    public interface HttpField {
        public String TYPE = "type";
    }
}
