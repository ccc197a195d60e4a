/*
 * Two stateless helpers: decimal rounding of a float, and random digit strings drawn from one
 * shared Random.
 */
package com.dravotra.sft.fresh.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

/**
 * Number helpers.
 */
public class NumUtils {

    private static final Random RANDOM = new Random();

    /** Rounds half up to the given number of decimals: 12.345f with 2 gives 12.35f. */
    public static float formatFloat(float value, int digits) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            // NaN and infinities are returned unchanged, because BigDecimal cannot parse their
            // text.
            return value;
        }
        // Float.toString gives the short decimal such as "12.345", so rounding works on those
        // digits and not on the float's exact binary value. A negative digit count rounds left of
        // the point: 1234f with -1 gives 1230f.
        return new BigDecimal(Float.toString(value)).setScale(digits, RoundingMode.HALF_UP).floatValue();
    }

    /** A string of the given number of random decimal digits. */
    public static String genRandomNum(int length) {
        // Math.max keeps the capacity from going negative; a negative length skips the loop and
        // returns "". Leading zeros are kept, as in "0427".
        StringBuilder sb = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
