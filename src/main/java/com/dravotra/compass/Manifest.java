/*
 * Declares a permission name string constant for use in code.
 */
package com.dravotra.compass;

public final class Manifest {
    public static final class permission {
        public static final String GetuiService="getui.permission.GetuiService";
    }
}
