/*
 * Holds small helpers on one lazily made instance that keeps no fields. Member storage goes
 * through Java serialization and Base64 in the app preferences, and the phone check is a single
 * regex. The address copy streams a raw resource to a temporary file, renames it into place and
 * only then sets a preference flag.
 */
package com.dravotra.sft.fresh.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dravotra.sft.fresh.R;
import com.dravotra.sft.fresh.model.Member;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.regex.Pattern;

/**
 * The signed-in member in the preferences, phone number check, and the address database copy.
 */
public class HelperUtils {

    private static final String TAG = HelperUtils.class.getSimpleName();
    private static HelperUtils mHelperUtils;

    /** Mainland mobile numbers: 11 digits starting with 1. */
    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");

    public static synchronized HelperUtils getInstance() {
        if (mHelperUtils == null) {
            mHelperUtils = new HelperUtils();
        }
        return mHelperUtils;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(CommonDefine.APP_PREF_FILE, Context.MODE_PRIVATE);
    }

    /**
     * Saves the whole member object (Java serialization, Base64), so fields set after parsing
     * (phone, password) are kept. A null member removes the saved one.
     */
    public void setMemberToPref(Context context, Member member) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (member == null) {
            // commit writes synchronously, so getMemberFromPref returns null right after.
            editor.remove(CommonDefine.PREF_KEY_MEMBER).commit();
            return;
        }
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(member);
            // Closing flushes the stream so baos holds the whole object before it is encoded.
            oos.close();
            editor.putString(CommonDefine.PREF_KEY_MEMBER, Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT));
            editor.commit();
        } catch (IOException e) {
            // On failure the edit is never committed, so the member saved earlier stays.
            Logger.w(TAG, "setMemberToPref :: " + e.getMessage());
        }
    }

    /** The saved member, or null when none is saved or it cannot be read. */
    public Member getMemberFromPref(Context context) {
        String text = prefs(context).getString(CommonDefine.PREF_KEY_MEMBER, null);
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            try {
                Object obj = ois.readObject();
                // Any exception, such as bad Base64 or a class that no longer matches, gives null,
                // and so does any object that is not a Member.
                return obj instanceof Member ? (Member) obj : null;
            } finally {
                ois.close();
            }
        } catch (Exception e) {
            Logger.w(TAG, "getMemberFromPref :: " + e.getMessage());
            return null;
        }
    }

    public boolean isPhoneNumberValid(String phone) {
        // The pattern is anchored at both ends: an 11-digit string starting with 1 matches, while
        // 10 digits, 12 digits or a leading 2 do not.
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * Copies the address database (res/raw/fresh_address) to databases/address3.db once. The pref
     * "copy_address" marks a finished copy; a missing file is copied again.
     */
    public synchronized void copyAddress2Databases(Context context) {
        File target = context.getDatabasePath(CommonDefine.ADDRESS_DB3);
        SharedPreferences sp = prefs(context);
        // Both checks are needed: a set flag with the file gone copies again, and a file without
        // the flag is overwritten by a fresh copy.
        if (sp.getBoolean(CommonDefine.PREF_KEY_COPY_ADDRESS, false) && target.exists()) {
            Logger.d(TAG, "copyAddress2Databases :: already copied");
            return;
        }
        File dir = target.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            Logger.w(TAG, "copyAddress2Databases :: cannot create " + dir);
            return;
        }
        // Writing to a temp file and then renaming means the target never holds a half-written
        // database; the flag is set only after the rename, so a crash mid-copy makes the next call
        // start over.
        File tmp = new File(target.getPath() + ".tmp");
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getResources().openRawResource(R.raw.fresh_address);
            out = new FileOutputStream(tmp);
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            out.close();
            // Setting out to null after a successful close keeps the finally block from closing it
            // again.
            out = null;
            if (!tmp.renameTo(target)) {
                throw new IOException("rename to " + target + " failed");
            }
            sp.edit().putBoolean(CommonDefine.PREF_KEY_COPY_ADDRESS, true).commit();
            Logger.i(TAG, "copyAddress2Databases :: copied to " + target);
        } catch (Exception e) {
            Logger.e(TAG, "copyAddress2Databases :: " + e);
            // The partial temp file is removed and the flag stays unset, so the next call retries.
            tmp.delete();
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    /**
     * Close errors are dropped because the copy has already succeeded or failed by then.
     */
    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }
}
