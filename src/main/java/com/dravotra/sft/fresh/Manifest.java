/*
 * Declares one custom permission name as a nested string constant.
 */
package com.dravotra.sft.fresh;

public final class Manifest {
    public static final class permission {
        public static final String GetuiService="getui.permission.GetuiService";
    }
}
