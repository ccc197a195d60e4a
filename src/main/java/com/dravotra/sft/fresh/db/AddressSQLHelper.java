/*
 * Turns the bundled address database into lists of Address. Each public query builds its SQL and
 * passes it to query(). query() opens the file read-only through open(), maps four columns (id,
 * name, zip, delivery flag) to an Address, and closes both cursor and database on every call.
 * open() first copies the database from resources when the file is missing.
 */
package com.dravotra.sft.fresh.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.dravotra.sft.fresh.model.Address;
import com.dravotra.sft.fresh.utils.CommonDefine;
import com.dravotra.sft.fresh.utils.HelperUtils;
import com.dravotra.sft.fresh.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the address database (CommonDefine.ADDRESS_DB3, copied from R.raw.fresh_address by
 * HelperUtils.copyAddress2Databases). Tables: province(id, name), city(id, province_id, name, zip,
 * cash_on_delivery) and districta(id, city_id, name, zip, cash_on_delivery).
 */
public class AddressSQLHelper {

    private static final String TAG = AddressSQLHelper.class.getSimpleName();
    private static AddressSQLHelper instance;
    private final Context context;

    private AddressSQLHelper(Context context) {
        // Only the application context is kept, so the singleton does not hold on to an activity.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized AddressSQLHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AddressSQLHelper(context);
        }
        return instance;
    }

    /** Provinces; one offers cash on delivery where any of its cities does. */
    public List<Address> queryProvince() {
        // A province has no zip, so the third column is NULL. Its delivery flag is the MAX over
        // its cities. Example: cities with flags 0, 1, 0 give 1, so the province reads as delivery
        // true.
        return query("SELECT p.id, p.name, NULL, (SELECT MAX(c." + CommonDefine.ADDRESS_DELIVERY + ") FROM "
                + CommonDefine.ADDRESS_CITY + " c WHERE c.province_id = p.id) FROM "
                + CommonDefine.ADDRESS_PROVINCE + " p ORDER BY p.id", null);
    }

    /** Cities of the province with the given id. */
    public List<Address> queryCitys(String provinceId) {
        return query("SELECT id, name, " + CommonDefine.ADDRESS_ZIP + ", " + CommonDefine.ADDRESS_DELIVERY
                + " FROM " + CommonDefine.ADDRESS_CITY + " WHERE province_id = ? ORDER BY id",
                new String[] { provinceId });
    }

    /** Districts of the city with the given id; empty when the city has none. */
    public List<Address> queryDistricts(String cityId) {
        return query("SELECT id, name, " + CommonDefine.ADDRESS_ZIP + ", " + CommonDefine.ADDRESS_DELIVERY
                + " FROM " + CommonDefine.ADDRESS_DISTRICTA + " WHERE city_id = ? ORDER BY id",
                new String[] { cityId });
    }

    private List<Address> query(String sql, String[] args) {
        List<Address> list = new ArrayList<Address>();
        SQLiteDatabase db = null;
        Cursor cur = null;
        try {
            db = open();
            cur = db.rawQuery(sql, args);
            while (cur.moveToNext()) {
                Address address = new Address();
                address.setId(cur.getString(0));
                address.setName(cur.getString(1));
                address.setZip(cur.getString(2));
                // Only exactly 1 counts as cash on delivery; any other value reads as false.
                address.setDelivery(cur.getInt(3) == 1);
                list.add(address);
            }
        } catch (Exception e) {
            Logger.e(TAG, "query :: " + e);
        } finally {
            if (cur != null) {
                cur.close();
            }
            // The database is opened and closed on every query, so no handle is shared between
            // calls.
            if (db != null) {
                db.close();
            }
        }
        return list;
    }

    private SQLiteDatabase open() {
        File file = context.getDatabasePath(CommonDefine.ADDRESS_DB3);
        if (!file.exists()) {
            // MainActivity copies it on a thread at start; a screen opened earlier copies it here.
            HelperUtils.getInstance().copyAddress2Databases(context);
        }
        // NO_LOCALIZED_COLLATORS skips the locale setup, which would otherwise need the
        // android_metadata table in this read-only file.
        return SQLiteDatabase.openDatabase(file.getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
}
