/*
 * Builds shop API ids by putting the link kind in front of the short id and hashing the result
 * through MD5Utils, so product 7 and article 7 hash different inputs, "product:7" and "article:7".
 */
package com.dravotra.sft.fresh.utils;

import com.dravotra.compass.utils.MD5Utils;

/**
 * Turns the short numeric ids of view://product and view://article links into the 32-character
 * ids the shop API uses. The original did this in a native library, which is absent; this is the
 * Java form of the same contract, shared with the replacement server: the lower-case hex MD5 of
 * "product:" + id or "article:" + id.
 */
public class IdUtils {

    public static String encryptProductIdFromJNI(String id) {
        // A null id is joined as the text "null", so it hashes "product:null" instead of failing.
        return MD5Utils.string2MD5("product:" + id);
    }

    public static String encryptArticleIdFromJNI(String id) {
        return MD5Utils.string2MD5("article:" + id);
    }
}
