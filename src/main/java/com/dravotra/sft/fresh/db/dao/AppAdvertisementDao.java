/*
 * Caches the recommended-app list in FreshSQLHelper's app_advertisement table. A write replaces
 * the whole table in one transaction. A read returns rows in rowid order, which follows the order
 * the list was inserted. Both run under the class lock and both close the database they got from
 * SqliteUtils when done.
 */
package com.dravotra.sft.fresh.db.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dravotra.sft.fresh.db.FreshSQLHelper;
import com.dravotra.sft.fresh.model.AppAdvertisement;
import com.dravotra.sft.fresh.utils.Logger;
import com.dravotra.sft.fresh.utils.SqliteUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The recommended apps last received from GET /adsenses, in the server's order.
 */
public class AppAdvertisementDao {
    private static final String TAG = AppAdvertisementDao.class.getSimpleName();
    private static AppAdvertisementDao dao = null;
    private Context context;

    private AppAdvertisementDao(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AppAdvertisementDao getDao(Context context) {
        if (dao == null) {
            dao = new AppAdvertisementDao(context);
        }
        return dao;
    }

    /**
     * Replaces the stored list with the given one. A null list leaves the table as it is. True
     * when the new list was written.
     */
    public boolean addAppAdvertisementList(List<AppAdvertisement> list) {
        if (list == null) {
            return false;
        }
        // Reads and writes share the class lock, so within this DAO a read never overlaps a
        // replacement.
        synchronized (AppAdvertisementDao.class) {
            SQLiteDatabase db = SqliteUtils.getInstance(context).getWDb();
            try {
                db.beginTransaction();
                try {
                    // Deleting everything first drops apps missing from the new list. New rows
                    // then get increasing rowids in list order.
                    db.delete(FreshSQLHelper.TABLE_APP_ADVERTISEMENT, null, null);
                    for (AppAdvertisement adv : list) {
                        ContentValues values = new ContentValues();
                        values.put("id", adv.getId());
                        values.put("title", adv.getTitle());
                        values.put("description", adv.getDescription());
                        values.put("icon", adv.getIcon());
                        values.put("url", adv.getUrl());
                        values.put("package_name", adv.getPackage_name());
                        // A duplicate id replaces the earlier row, and the app takes the later
                        // position. Example: ids [a, b, a] are stored as b, a.
                        db.insertWithOnConflict(FreshSQLHelper.TABLE_APP_ADVERTISEMENT, null, values,
                                SQLiteDatabase.CONFLICT_REPLACE);
                    }
                    // If an exception skips this line, endTransaction rolls back the delete as
                    // well, and the old list stays.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
                Logger.i(TAG, "addAppAdvertisementList :: " + list.size() + " stored");
                // Returning here still runs the finally block, which closes the database.
                return true;
            } catch (Exception e) {
                Logger.e(TAG, "addAppAdvertisementList :: " + e);
            } finally {
                db.close();
            }
            // Reached only after an exception, when any partial write has been rolled back.
            return false;
        }
    }

    /**
     * The stored list, empty when nothing is stored.
     */
    public List<AppAdvertisement> getAdvList() {
        List<AppAdvertisement> list = new ArrayList<AppAdvertisement>();
        synchronized (AppAdvertisementDao.class) {
            SQLiteDatabase db = SqliteUtils.getInstance(context).getRDb();
            Cursor cur = null;
            try {
                cur = db.query(FreshSQLHelper.TABLE_APP_ADVERTISEMENT,
                        new String[] { "id", "title", "description", "icon", "url", "package_name" },
                        null, null, null, null, "rowid ASC");
                while (cur.moveToNext()) {
                    AppAdvertisement adv = new AppAdvertisement();
                    adv.setId(cur.getString(0));
                    adv.setTitle(cur.getString(1));
                    adv.setDescription(cur.getString(2));
                    adv.setIcon(cur.getString(3));
                    adv.setUrl(cur.getString(4));
                    adv.setPackage_name(cur.getString(5));
                    list.add(adv);
                }
            } catch (Exception e) {
                Logger.e(TAG, "getAdvList :: " + e);
            } finally {
                if (cur != null) {
                    cur.close();
                }
                // The database is closed after every read as well as after every write.
                db.close();
            }
        }
        return list;
    }
}
