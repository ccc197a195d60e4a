/*
 * Resolves resource ids by name through Resources.getIdentifier, using one shared instance that
 * holds the application context.
 */
package com.dravotra.sft.fresh.utils;

import android.content.Context;

/**
 * Resource ids looked up by name.
 */
public class ResUtils {

    private static ResUtils instance;
    private final Context context;

    private ResUtils(Context context) {
        // Keeps the application context when there is one, so the static instance does not hold an
        // activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized ResUtils getInstance(Context context) {
        // A new instance replaces the stored one when the caller's application context differs
        // from it.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new ResUtils(context);
        }
        return instance;
    }

    private int getId(String name, String type) {
        // Names are looked up in this app's own package.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** The id of the drawable with this name, or 0 when there is none. */
    public int getRDrawable(String name) {
        return getId(name, "drawable");
    }

    /** The id of the array with this name, or 0 when there is none. */
    public int getRArray(String name) {
        return getId(name, "array");
    }
}
