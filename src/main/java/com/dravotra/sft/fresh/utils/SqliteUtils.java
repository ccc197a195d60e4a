/*
 * One shared instance, holding the application context, hands out database handles from
 * FreshSQLHelper.getHelper. It keeps no handle itself, so each get call asks the helper again.
 */
package com.dravotra.sft.fresh.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.dravotra.sft.fresh.db.FreshSQLHelper;

/**
 * Hands out open handles of the app database (FreshSQLHelper). Callers close each handle after
 * use; the next call opens it again.
 */
public class SqliteUtils {

    private static SqliteUtils instance;
    private final Context context;

    private SqliteUtils(Context context) {
        // Prefers the application context, so the static instance keeps no activity alive.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized SqliteUtils getInstance(Context context) {
        // Rebuilt when the caller's application context is not the one stored.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new SqliteUtils(context);
        }
        return instance;
    }

    public SQLiteDatabase getWDb() {
        return FreshSQLHelper.getHelper(context).getWritableDatabase();
    }

    public SQLiteDatabase getRDb() {
        return FreshSQLHelper.getHelper(context).getReadableDatabase();
    }
}
