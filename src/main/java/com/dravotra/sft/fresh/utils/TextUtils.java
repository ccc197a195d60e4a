/*
 * Null-safe emptiness test; whitespace-only text such as " " counts as not empty.
 */
package com.dravotra.sft.fresh.utils;

/**
 * Text helpers.
 */
public class TextUtils {

    /** True for null or zero-length text. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
