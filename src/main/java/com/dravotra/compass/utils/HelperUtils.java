/*
 * Looks up generated drawable and anim resource IDs by reflecting over the fields of R's nested
 * classes. It also stores Horoscope objects in SharedPreferences by Java-serializing them and
 * keeping the bytes as Base64 text. The singleton holds no state, so getInstance only gives
 * access. saveHoroscope and getHoroscope must use the same key name, and both use the preferences
 * file named by the app_name string.
 */
package com.dravotra.compass.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.dravotra.compass.R;
import com.dravotra.compass.model.Horoscope;
import com.dravotra.sft.fresh.utils.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

public class HelperUtils {

    private static final String TAG = HelperUtils.class.getSimpleName();
    private static HelperUtils mHelperUtils;

    /**
     * The instance is created on the first call and reused on every later call.
     */
    public static HelperUtils getInstance(){

        if (mHelperUtils == null){
            mHelperUtils = new HelperUtils();
        }
        return mHelperUtils;
    }

    /**
     * Scans the declared fields of R.drawable for one whose name matches exactly, then reads its
     * int value. It returns -1 if no field matches or the read fails, so "star_3" yields
     * R.drawable.star_3 only if that field exists. The context is not used.
     */
    public int getDrawableIdByName(Context context, String name){

        int resId = -1;

        // The instance is only an argument to getInt, which ignores it for static fields.
        R.drawable dr = new R.drawable();
        Class<R.drawable> c = R.drawable.class;
        Field[] ids = c.getDeclaredFields();

        for(Field id : ids) {

            if (id.getName().equals(name)){
                try {
                    resId = id.getInt(dr);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        return resId;
    }

    /**
     * Returns true only if some R.drawable field holds the given ID, and an ID of -1 never
     * matches. Fields that cannot be read as an int are logged and skipped.
     */
    public boolean drawableExistById(Context context, int _id){

        boolean result = false;

        R.drawable dr = new R.drawable();
        Class<R.drawable> c = R.drawable.class;

        Field[] ids = c.getDeclaredFields();

        int id = -1;
        for(Field field : ids) {

            try {
                id = field.getInt(dr);
                if (_id != -1 && id == _id){
                    result = true;
                    break;
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Same exact-name lookup as getDrawableIdByName, but over R.anim, also returning -1 when
     * nothing matches.
     */
    public int getAnimdByName(Context context, String name){

        int resId = -1;

        R.anim dr = new R.anim();
        Class<R.anim> c = R.anim.class;
        Field[] ids = c.getDeclaredFields();

        for(Field id : ids) {

            if (id.getName().equals(name)){
                try {
                    resId = id.getInt(dr);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
        return resId;
    }

    /**
     * Serializes the object, Base64-encodes the bytes with default flags and stores the text under
     * name, replacing any earlier value. commit writes synchronously. An IOException, such as one
     * from a Horoscope that cannot be serialized, is logged and nothing is stored.
     */
    public void saveHoroscope(Context context, Horoscope horoscope, String name) {
        SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
        ObjectOutputStream oos;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        try {
            oos = new ObjectOutputStream(baos);
            oos.writeObject(horoscope);
            SharedPreferences.Editor editor = sharedPref.edit();
            String myBase64 = new String(Base64.encode(baos.toByteArray(), 0));
            editor.putString(name, myBase64);
            editor.commit();
            oos.close();
            baos.close();
        } catch (IOException e1) {
            Logger.w(TAG, ""+e1.getMessage());
        }
    }

    /**
     * Reverses saveHoroscope. A missing key falls back to empty text, which cannot be read as an
     * object stream. That failure, and any other one, is caught and logged, and null is returned.
     */
    public Horoscope getHoroscope(Context context, String name) {
        Horoscope horoscope = null;
        try {
            SharedPreferences sharedPref = context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE);
            String myBase64 = sharedPref.getString(name, "");
            byte[] myBytes = Base64.decode(myBase64.getBytes(), 0);
            ByteArrayInputStream bais = new ByteArrayInputStream(myBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            horoscope = (Horoscope) ois.readObject();
            ois.close();
            bais.close();
        } catch (Exception e) {
            Logger.w(TAG, ""+e.getMessage());
        }
        return horoscope;
    }
}
