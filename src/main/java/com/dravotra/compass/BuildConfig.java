package com.dravotra.compass;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
