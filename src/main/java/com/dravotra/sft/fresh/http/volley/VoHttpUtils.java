/*
 * Computes the request signature from the HTTP method, the path, the parameter pairs and an API
 * key read from the application's manifest meta-data. It builds the plain string first and then
 * hex-encodes the MD5 digest of its UTF-8 bytes.
 */
package com.dravotra.sft.fresh.http.volley;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Request signing. sign = lowercase hex MD5 (UTF-8) of
 * METHOD + "&" + enc(api) + "&" + enc(join("&", sorted keyValues)) + "&" + meta-data aihuo_api_key,
 * where enc is URLEncoder.encode(s, "UTF-8") and the "key=value" entries are sorted in natural order.
 */
public class VoHttpUtils {

    public static String signature(Context context, String httpMethod, String api, List<String> keyValues)
            throws UnsupportedEncodingException {
        // Sorting a copy leaves the caller's list untouched, and it makes the result independent
        // of insertion order: ["c=0", "b=1"] and ["b=1", "c=0"] give the same signature.
        List<String> sorted = new ArrayList<String>(keyValues);
        Collections.sort(sorted);
        String plain = httpMethod + "&" + URLEncoder.encode(api, "UTF-8") + "&"
                + URLEncoder.encode(String.join("&", sorted), "UTF-8") + "&" + apiKey(context);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(plain.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte such as -1 into 255, printed "ff", and
                // %02x pads 10 to "0a", so the 16 digest bytes always give 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on Java platforms, so this wraps a case
            // that does not occur in practice.
            throw new IllegalStateException(e);
        }
    }

    private static String apiKey(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            String key = info.metaData == null ? null : info.metaData.getString("aihuo_api_key");
            // A missing meta-data block or entry falls back to an empty key instead of throwing;
            // an unknown package does the same below.
            return key == null ? "" : key;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
