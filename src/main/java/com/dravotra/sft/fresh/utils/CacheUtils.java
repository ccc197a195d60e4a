/*
 * Keeps shop data on the device in two places: lists and texts go through Java serialization and
 * Base64 into the cache preferences, and single FreshObjects go into a SQLite table keyed by
 * string and stamped with their save time. A cart change reads the whole list, changes one entry
 * and writes it back while holding the class lock, which the static synchronized readers share. It
 * then saves a full product copy in the table and broadcasts the change. Reads that hit missing,
 * corrupt or wrongly typed data return null or an empty list rather than throwing.
 */
package com.dravotra.sft.fresh.utils;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Base64;

import com.dravotra.sft.fresh.model.FreshObject;
import com.dravotra.sft.fresh.model.Product;
import com.dravotra.sft.fresh.model.ProductProp;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Local caches of the shop:
 * - the cart and the want-to-buy list (products with their sku, quantity and checked state),
 *   Java-serialized into the cache preferences (CommonDefine.APP_PREF_FILE_CACHE);
 * - a key/value store of FreshObjects in its own SQLite table (favourites, product copies);
 * - plain texts, object lists and the topic like/dislike marks in the cache preferences.
 * Every cart change sends MainActivity.ACTION_CART_PROUCTS_CHANGED.
 */
public class CacheUtils {

    private static final String TAG = CacheUtils.class.getSimpleName();

    /** Same value as MainActivity.ACTION_CART_PROUCTS_CHANGED (not referenced to keep this class light). */
    private static final String ACTION_CART_PROUCTS_CHANGED = "ACTION_CART_PROUCTS_CHANGED";

    private static final String PREF_KEY_WANT_TO_BUY = "want_to_buy_list";
    private static final String KEY_PRODUCT = "PRODUCT_";
    private static final String KEY_LIKE_TOPIC = "LIKE_TOPIC_";
    private static final String KEY_DISLIKE_TOPIC = "DISLIKE_TOPIC_";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(CommonDefine.APP_PREF_FILE_CACHE, Context.MODE_PRIVATE);
    }

    // ------------------------------------------------------------------ serialization

    private static byte[] toBytes(Object obj) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(baos);
        oos.writeObject(obj);
        // Closing first flushes the object stream's buffered data into baos; reading the bytes
        // before that could miss the tail of the object.
        oos.close();
        return baos.toByteArray();
    }

    private static Object fromBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(bytes));
            try {
                return ois.readObject();
            } finally {
                ois.close();
            }
        } catch (Exception e) {
            Logger.w(TAG, "fromBytes :: " + e);
            return null;
        }
    }

    /** The list saved under key, keeping only elements of clazz; empty when none. */
    private static <T> List<T> readList(Context context, String key, Class<T> clazz) {
        List<T> result = new ArrayList<T>();
        String text = prefs(context).getString(key, null);
        if (TextUtils.isEmpty(text)) {
            return result;
        }
        Object obj;
        try {
            obj = fromBytes(Base64.decode(text, Base64.DEFAULT));
        } catch (IllegalArgumentException e) {
            obj = null;
        }
        if (obj instanceof List) {
            for (Object o : (List<?>) obj) {
                // Elements of other types are dropped rather than failing the whole read, so a
                // list of three with one foreign object yields two.
                if (clazz.isInstance(o)) {
                    result.add(clazz.cast(o));
                }
            }
        }
        return result;
    }

    private static boolean writeList(Context context, String key, List<?> list) {
        try {
            // Copying into an ArrayList stores a Serializable list whatever list type the caller
            // passed; an element that is not Serializable makes toBytes throw, and then nothing is
            // written and false is returned.
            String text = Base64.encodeToString(toBytes(new ArrayList<Object>(list)), Base64.DEFAULT);
            return prefs(context).edit().putString(key, text).commit();
        } catch (IOException e) {
            Logger.w(TAG, "writeList :: " + key + " : " + e);
            return false;
        }
    }

    // ------------------------------------------------------------------ cart

    /** Same product and same sku (by id). */
    private static boolean sameItem(Product a, Product b) {
        // Ids are compared null-safely: two products with null ids pass this step, while one null
        // and one set id do not.
        if (a.getId() == null ? b.getId() != null : !a.getId().equals(b.getId())) {
            return false;
        }
        ProductProp sa = a.getSku();
        ProductProp sb = b.getSku();
        // Two null skus match and one null does not; so product p1 with sku s1 and p1 with sku s2
        // are separate cart entries, while p1 with s1 twice is one.
        if (sa == null || sb == null) {
            return sa == sb;
        }
        return sa.getId() == null ? sb.getId() == null : sa.getId().equals(sb.getId());
    }

    private static int indexOf(List<Product> list, Product product) {
        for (int i = 0; i < list.size(); i++) {
            if (sameItem(list.get(i), product)) {
                return i;
            }
        }
        return -1;
    }

    private static void notifyCartChanged(Context context) {
        Intent intent = new Intent(ACTION_CART_PROUCTS_CHANGED);
        // Limiting the intent to this package keeps other apps from receiving the cart broadcast.
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }

    /** Keeps a full copy of the product for getProuctFromDB (only one that has its images). */
    private static void saveProductCopy(Context context, Product product) {
        // Products without an id or a grid image are skipped, so a partial product never
        // overwrites the stored full copy.
        if (product.getId() != null && !TextUtils.isEmpty(product.getImg_grid_url())) {
            saveFreshObjectToDB(context, KEY_PRODUCT + product.getId(), product);
        }
    }

    public static synchronized List<Product> getProductsFromCart(Context context) {
        return readList(context, CommonDefine.PREF_KEY_CART_LIST, Product.class);
    }

    /** The number of products (product + sku entries) in the cart. */
    public static int getProductsCountInCart(Context context) {
        // Counts entries, not quantities: one sku at quantity 3 plus another sku of the same
        // product gives 2.
        return getProductsFromCart(context).size();
    }

    /** Adds the product, or replaces the cart entry of the same product and sku. */
    public static void addOrUpdateProductToCart(Context context, Product product) {
        if (product == null) {
            return;
        }
        // The read-modify-write runs under the class lock, the same monitor that the static
        // synchronized readers and db use, so two adds in this process cannot lose each other's
        // entry.
        synchronized (CacheUtils.class) {
            List<Product> cart = getProductsFromCart(context);
            int index = indexOf(cart, product);
            if (index >= 0) {
                // The entry is replaced as a whole, so quantity and checked state come from the
                // passed product rather than being added to the stored ones.
                cart.set(index, product);
            } else {
                cart.add(product);
            }
            writeList(context, CommonDefine.PREF_KEY_CART_LIST, cart);
        }
        // The copy and the broadcast run after the lock is released, so receivers that read the
        // cart see the list already written.
        saveProductCopy(context, product);
        notifyCartChanged(context);
    }

    /** Replaces the cart entry of the same product and sku; nothing happens when there is none. */
    public static void updateProductFromCart(Context context, Product product) {
        if (product == null) {
            return;
        }
        synchronized (CacheUtils.class) {
            List<Product> cart = getProductsFromCart(context);
            int index = indexOf(cart, product);
            if (index < 0) {
                Logger.w(TAG, "updateProductFromCart :: not in cart " + product.getId());
                // Returns before the broadcast, so an unknown product leaves the cart and its
                // listeners untouched; unlike the add path, no product copy is saved here.
                return;
            }
            cart.set(index, product);
            writeList(context, CommonDefine.PREF_KEY_CART_LIST, cart);
        }
        notifyCartChanged(context);
    }

    // ------------------------------------------------------------------ want to buy

    /**
     * Sets the products of the next order ("buy now"): the list then holds just this product,
     * with its sku and quantity.
     */
    public static void addProductToWantToBuy(Context context, Product product) {
        if (product == null) {
            return;
        }
        // A fresh one-item list replaces whatever was saved before, so only the latest buy-now
        // product is kept.
        List<Product> list = new ArrayList<Product>();
        list.add(product);
        synchronized (CacheUtils.class) {
            writeList(context, PREF_KEY_WANT_TO_BUY, list);
        }
        saveProductCopy(context, product);
    }

    /** The products of the next order, as set by addProductToWantToBuy. */
    public static synchronized List<Product> getProductsFromWantToBuy(Context context) {
        return readList(context, PREF_KEY_WANT_TO_BUY, Product.class);
    }

    /** The stored full copy of a product put in the cart or bought, or null. */
    public static Product getProuctFromDB(Context context, String id) {
        if (id == null) {
            return null;
        }
        return getFreshObjectFromDB(context, KEY_PRODUCT + id, Product.class);
    }

    // ------------------------------------------------------------------ FreshObject store

    private static final String TABLE = "fresh_object";

    private static class CacheDbHelper extends SQLiteOpenHelper {
        /**
         * Kept so db can tell whether this helper was made for the same application context it is
         * now given.
         */
        final Context appContext;

        CacheDbHelper(Context appContext) {
            super(appContext, "fresh_cache.db", null, 1);
            this.appContext = appContext;
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // key is the primary key, so saving under an existing key with CONFLICT_REPLACE swaps
            // the row; time orders the list reads.
            db.execSQL("CREATE TABLE " + TABLE + " (key TEXT PRIMARY KEY, value BLOB, time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    private static CacheDbHelper dbHelper;

    private static synchronized SQLiteDatabase db(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Comparing against the application context rather than the caller's activity lets every
        // call share one helper; only a different application context closes the old helper and
        // opens a new one.
        if (dbHelper == null || dbHelper.appContext != app) {
            if (dbHelper != null) {
                dbHelper.close();
            }
            dbHelper = new CacheDbHelper(app);
        }
        // getWritableDatabase opens the file, creating it on first use, and the helper keeps it
        // open for later calls.
        return dbHelper.getWritableDatabase();
    }

    /** The object stored under key if it is a clazz, else null. */
    public static <T> T getFreshObjectFromDB(Context context, String key, Class<T> clazz) {
        if (key == null) {
            return null;
        }
        Object obj = null;
        try {
            Cursor c = db(context).query(TABLE, new String[]{"value"}, "key = ?", new String[]{key},
                    null, null, null);
            try {
                if (c.moveToFirst()) {
                    obj = fromBytes(c.getBlob(0));
                }
            } finally {
                c.close();
            }
        } catch (Exception e) {
            Logger.e(TAG, "getFreshObjectFromDB :: " + key + " : " + e);
        }
        // A stored object of another type is treated like a missing key.
        return clazz.isInstance(obj) ? clazz.cast(obj) : null;
    }

    /** Stores (or replaces) the object under key, stamped with the current time. */
    public static boolean saveFreshObjectToDB(Context context, String key, FreshObject object) {
        if (key == null || object == null) {
            return false;
        }
        try {
            ContentValues values = new ContentValues();
            values.put("key", key);
            values.put("value", toBytes(object));
            // A replaced row gets a new time, so re-saving an object moves it to the front of
            // getFreshObjectListFromDB.
            values.put("time", System.currentTimeMillis());
            // insertWithOnConflict returns -1 on failure, which becomes false.
            return db(context).insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE) != -1;
        } catch (Exception e) {
            Logger.e(TAG, "saveFreshObjectToDB :: " + key + " : " + e);
            return false;
        }
    }

    /** True when an object was stored under key and is now removed. */
    public static boolean removeFreshObjectFromDB(Context context, String key) {
        if (key == null) {
            return false;
        }
        try {
            return db(context).delete(TABLE, "key = ?", new String[]{key}) > 0;
        } catch (Exception e) {
            Logger.e(TAG, "removeFreshObjectFromDB :: " + key + " : " + e);
            return false;
        }
    }

    /** The clazz objects whose keys start with keyPrefix, newest first, from offset, at most limit. */
    public static <T> List<T> getFreshObjectListFromDB(Context context, String keyPrefix, Class<T> clazz,
            int offset, int limit) {
        List<T> result = new ArrayList<T>();
        if (keyPrefix == null || limit <= 0) {
            return result;
        }
        try {
            // Matches the prefix by comparing the first length(prefix) characters, so % or _ in
            // the prefix are matched literally, as LIKE would not do. The limit string
            // "offset,count" skips offset rows: offset 20 and limit 10 give the 21st to 30th
            // newest, and a negative offset is read as 0. rowid DESC breaks ties between equal
            // times.
            Cursor c = db(context).query(TABLE, new String[]{"value"}, "substr(key, 1, length(?)) = ?",
                    new String[]{keyPrefix, keyPrefix}, null, null, "time DESC, rowid DESC",
                    Math.max(offset, 0) + "," + limit);
            try {
                while (c.moveToNext()) {
                    Object obj = fromBytes(c.getBlob(0));
                    // Rows of another type are skipped after the limit has already counted them,
                    // so a page can hold fewer than limit objects.
                    if (clazz.isInstance(obj)) {
                        result.add(clazz.cast(obj));
                    }
                }
            } finally {
                c.close();
            }
        } catch (Exception e) {
            Logger.e(TAG, "getFreshObjectListFromDB :: " + keyPrefix + " : " + e);
        }
        return result;
    }

    // ------------------------------------------------------------------ preferences

    /** The list saved under key (only clazz elements); empty when none. */
    public static <T> List<T> getFreshObjectsFromPrefs(Context context, String key, Class<T> clazz) {
        return readList(context, key, clazz);
    }

    /** Saves the list (its elements must be Serializable) under key; null removes it. */
    public static <T> void saveFreshObjectsToPrefs(Context context, String key, List<T> list) {
        if (list == null) {
            // commit writes synchronously, so a following read no longer finds the list.
            prefs(context).edit().remove(key).commit();
        } else {
            writeList(context, key, list);
        }
    }

    public static String getCacheFromPrefs(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static void saveCacheToPrefs(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }

    // ------------------------------------------------------------------ topic marks

    public static boolean isMeLikeTopicFromPrefs(Context context, String topicId) {
        return prefs(context).getBoolean(KEY_LIKE_TOPIC + topicId, false);
    }

    public static boolean isMeDisLikeTopicFromPrefs(Context context, String topicId) {
        return prefs(context).getBoolean(KEY_DISLIKE_TOPIC + topicId, false);
    }

    /** True when this device liked or disliked the topic. */
    public static boolean isMeCommentedTopicFromPrefs(Context context, String topicId) {
        return isMeLikeTopicFromPrefs(context, topicId) || isMeDisLikeTopicFromPrefs(context, topicId);
    }

    public static void likeTopicToPrefs(Context context, String topicId) {
        // Liking leaves any dislike mark in place, so both can be set, and
        // isMeCommentedTopicFromPrefs is then true.
        prefs(context).edit().putBoolean(KEY_LIKE_TOPIC + topicId, true).commit();
    }

    public static void dislikeTopicToPrefs(Context context, String topicId) {
        prefs(context).edit().putBoolean(KEY_DISLIKE_TOPIC + topicId, true).commit();
    }

    /** Removes both marks of the topic (the request tag holds its id), e.g. after a failed like. */
    public static void clearMeCommentedTopicFromPrefs(Context context, Object topicId) {
        if (topicId == null) {
            return;
        }
        // The id is turned into text by string concatenation, so an Integer tag 7 and the String
        // "7" clear the same keys.
        prefs(context).edit()
                .remove(KEY_LIKE_TOPIC + topicId)
                .remove(KEY_DISLIKE_TOPIC + topicId)
                .commit();
    }
}
