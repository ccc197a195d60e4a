/*
 * Creates and versions the app's own SQLite file with two tables. SQLiteOpenHelper calls onCreate
 * on the first open and onUpgrade when DB_VERSION is higher than the stored version. One instance,
 * built from the application context under the class lock, is shared by all callers in the
 * process.
 */
package com.dravotra.sft.fresh.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravotra.sft.fresh.utils.Logger;

/**
 * The app's own database: private messages (PrivateMsgDao) and the recommended apps
 * (AppAdvertisementDao). One helper serves the whole process.
 */
public class FreshSQLHelper extends SQLiteOpenHelper {

    private static final String TAG = FreshSQLHelper.class.getSimpleName();
    private static final String DB_NAME = "fresh.db";
    /**
     * Raising this value runs onUpgrade, which drops and rebuilds both tables, so the stored
     * messages and app list are lost.
     */
    private static final int DB_VERSION = 1;

    public static final String TABLE_PRIVATE_MSG = "private_msg";
    public static final String TABLE_APP_ADVERTISEMENT = "app_advertisement";

    private static FreshSQLHelper helper;

    private FreshSQLHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Synchronized so that two threads calling at once cannot each build a helper.
     */
    public static synchronized FreshSQLHelper getHelper(Context context) {
        if (helper == null) {
            helper = new FreshSQLHelper(context.getApplicationContext() != null
                    ? context.getApplicationContext() : context);
        }
        return helper;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Logger.i(TAG, "onCreate :: " + DB_NAME);
        // A message id appears once: the chat history is stored again each time it is loaded, and
        // the repeated insert fails on the key.
        db.execSQL("CREATE TABLE " + TABLE_PRIVATE_MSG + " ("
                + "id TEXT PRIMARY KEY, "
                + "body TEXT, "
                + "created_at TEXT, "
                + "receiver_id TEXT, "
                + "member_id TEXT, "
                + "member_nickname TEXT, "
                + "member_avatar TEXT, "
                + "member_gender INTEGER, "
                + "opened INTEGER DEFAULT 0)");
        // Rows keep the order of the server's list (rowid).
        db.execSQL("CREATE TABLE " + TABLE_APP_ADVERTISEMENT + " ("
                + "id TEXT PRIMARY KEY, "
                + "title TEXT, "
                + "description TEXT, "
                + "icon TEXT, "
                + "url TEXT, "
                + "package_name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no migration: both tables are dropped and onCreate rebuilds them empty.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PRIVATE_MSG);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_APP_ADVERTISEMENT);
        onCreate(db);
    }
}
