/*
 * Opens a SQLite database file holding one table with version code and version name columns. The
 * table is created on first open; on any version change it is dropped and created again, so stored
 * rows do not survive an upgrade.
 */
package com.dravotra.compass.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravotra.compass.utils.NKLog;

public class NKOnLineParamSQLHelper extends SQLiteOpenHelper {

    public final String TAG = NKOnLineParamSQLHelper.class.getSimpleName();

    private static final String UMENG_ONLINE_PARAMS_DB_NAME = "ruler_umeng_online_params.db";
    /**
     * The DB center passes this value; raising it makes onUpgrade run and clears the table.
     */
    public static final int UMENG_ONLINE_PARAMS_DB_VERSION = 1;

    public NKOnLineParamSQLHelper(Context context, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, UMENG_ONLINE_PARAMS_DB_NAME, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        NKLog.i(TAG, "onCreate db = " + db + " DB_NAME = " + UMENG_ONLINE_PARAMS_DB_NAME);
        db.execSQL("CREATE TABLE IF NOT EXISTS " + TableChannel.TABLE_NAME + " (" +
                TableChannel.V_CODE + " IENTEGER," +
                TableChannel.V_NAME + " VARCHAR" +
                ")");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        NKLog.i(TAG, "onUpgrade db = " + db + " oldVersion = " + oldVersion + " newVersion = " + newVersion);
        db.execSQL("DROP TABLE  IF EXISTS " + TableChannel.TABLE_NAME);
        this.onCreate(db);
    }

    /**
     * Table and column names shared with the query strings that the DB center builds.
     */
    public interface TableChannel {

        public static final String TABLE_NAME = "umeng_t_channel";

        public static final String V_CODE = "V_CODE";
        public static final String V_NAME = "V_NAME";

    }

}
