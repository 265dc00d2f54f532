package com.valnovel;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
