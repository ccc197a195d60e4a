/*
 * Keeps pairs of version code and version name in a local SQLite table and reads them back.
 * connect must run first, because it creates the shared instance and the static helper that the
 * other methods use. addNewVersionToChannel asks isExsitVersionInChannel whether the code is
 * present, then updates or inserts. getParamCountFromChannel counts rows under an optional
 * condition passed in by the caller, and it shares one lock with the add method. On the normal
 * path each method opens the database and closes it again before returning.
 */
package com.dravotra.compass.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dravotra.compass.utils.NKLog;

public class NKOnLineParamDBCenter {

    private final static String TAG = NKOnLineParamDBCenter.class.getSimpleName();

    /**
     * Both statics are set once by connect; the helper keeps the Context from the first call, and
     * contexts passed later are ignored.
     */
    private static NKOnLineParamDBCenter dbCenter;
    private static NKOnLineParamSQLHelper sqlHelper;

    /**
     * Zero-length array used only as a monitor; the add and count methods lock on it, but the
     * existence check does not.
     */
    private final static byte[] _writeLock = new byte[0];

    private NKOnLineParamDBCenter() {
    }

    public static NKOnLineParamDBCenter connect(Context context) {
        if (dbCenter == null) {
            dbCenter = new NKOnLineParamDBCenter();
        }
        if (sqlHelper == null) {
            sqlHelper = new NKOnLineParamSQLHelper(context, null, NKOnLineParamSQLHelper.UMENG_ONLINE_PARAMS_DB_VERSION);
        }
        return dbCenter;
    }

    /**
     * Upsert keyed on the version code: if any row has v_code, every such row gets the new name,
     * otherwise one row is added. Returns true when no exception was thrown, and false after
     * logging one.
     */
    public boolean addNewVersionToChannel(int v_code, String v_name){
        synchronized (_writeLock) {
            try {
                SQLiteDatabase db;
                ContentValues cv = new ContentValues();
                cv.put(NKOnLineParamSQLHelper.TableChannel.V_CODE, v_code);
                cv.put(NKOnLineParamSQLHelper.TableChannel.V_NAME, v_name);
                // The check opens and closes its own readable handle before the writable one below
                // is opened; if it fails it reports false, so the row is inserted.
                if(isExsitVersionInChannel(v_code)){
                    db = sqlHelper.getWritableDatabase();
                    db.update(NKOnLineParamSQLHelper.TableChannel.TABLE_NAME, cv, NKOnLineParamSQLHelper.TableChannel.V_CODE + "=" + v_code, null);
                    db.close();

                    NKLog.d(TAG, "update " + NKOnLineParamSQLHelper.TableChannel.TABLE_NAME + " " + NKOnLineParamSQLHelper.TableChannel.V_CODE + " = " + v_code + ", " + NKOnLineParamSQLHelper.TableChannel.V_NAME + " =" + v_name);
                }else{
                    db = sqlHelper.getWritableDatabase();
                    db.insert(NKOnLineParamSQLHelper.TableChannel.TABLE_NAME, null, cv);
                    db.close();

                    NKLog.d(TAG, "insert " + NKOnLineParamSQLHelper.TableChannel.TABLE_NAME + " " + NKOnLineParamSQLHelper.TableChannel.V_CODE + " = " + v_code + ", " + NKOnLineParamSQLHelper.TableChannel.V_NAME + " =" + v_name);
                }
                return true;
            } catch (Exception e) {
                NKLog.e(TAG, "e:" + e.getMessage());
                return false;
            }
        }
    }

    /**
     * Counts rows matching wh, a raw SQL condition appended after where 1=1. For wh V_CODE=3 the
     * query ends in where 1=1  and V_CODE=3, while null, blank or the text null adds nothing, so
     * every row is counted. Any error returns 0, the same as no match.
     */
    public int getParamCountFromChannel(String wh){
        int paramCount = 0;
        synchronized (_writeLock) {
        try{
            String _wh = wh;
            SQLiteDatabase db = sqlHelper.getReadableDatabase();
            // The always-true 1=1 lets the optional condition be joined with a plain and.
            String query = "select *  from " + NKOnLineParamSQLHelper.TableChannel.TABLE_NAME + " where 1=1 ";

            if (_wh == null || _wh.trim().length() < 1 || _wh.trim().equals("null"))
                _wh = " ";
            else
                _wh = " and " + _wh;
            query += _wh;

            Cursor cursor = db.rawQuery(query, null);
            while (cursor.moveToNext()) {
                paramCount++;
                String v_code = cursor.getString(cursor.getColumnIndex(NKOnLineParamSQLHelper.TableChannel.V_CODE));
                String v_name = cursor.getString(cursor.getColumnIndex(NKOnLineParamSQLHelper.TableChannel.V_NAME));
                NKLog.d(TAG, "name:" + v_name + " code:" + v_code);
            }
            NKLog.i(TAG, "query:" + query + " =>" + paramCount);
            cursor.close();
            db.close();
            return paramCount;
        }catch(Exception e){
            NKLog.e(TAG, "e:" + e.getMessage());
            return 0;
        }
        }
    }

    /**
     *Umeng保存那一个渠道有最新版本信息
     */
    public boolean isExsitVersionInChannel(int v_code){
        int count = 0;
        // Stays false when the query throws, so an error reads as not present.
        boolean res = false;
        String sql = "";
        try{
            SQLiteDatabase db = sqlHelper.getReadableDatabase();
            sql = "select * from " + NKOnLineParamSQLHelper.TableChannel.TABLE_NAME + " where " + NKOnLineParamSQLHelper.TableChannel.V_CODE + "=" + v_code;
            Cursor cursor = db.rawQuery(sql, null);
            count = cursor.getCount();
            NKLog.d(TAG, "isExsitVersionInChannel :: count = " + count);
            cursor.close();
            db.close();
            res = (count >= 1);
        }catch (Exception e) {
            NKLog.e(TAG, "e:" + e.getMessage());
        }
        return res;
    }

}
