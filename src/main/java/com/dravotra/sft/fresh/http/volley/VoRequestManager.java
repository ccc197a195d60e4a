/*
 * Keeps the volley queue and the application context as static state shared by VoNetCenter and
 * FreshRequest. init must run before either one is used, and VoNetCenter.doRequest calls it on its
 * first request.
 */
package com.dravotra.sft.fresh.http.volley;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one volley RequestQueue and the application context the API base is read with.
 */
public class VoRequestManager {

    private static Context context;
    private static RequestQueue requestQueue;

    public static void init(Context ctx) {
        // The application context is stored in preference to the given one, so a screen context is
        // not held by the queue; when there is no application context, the given one is kept.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        // Calling init again creates a new queue and replaces the reference to the old one.
        requestQueue = Volley.newRequestQueue(context);
    }

    public static RequestQueue getRequestQueue() {
        return requestQueue;
    }

    static Context getContext() {
        return context;
    }
}
