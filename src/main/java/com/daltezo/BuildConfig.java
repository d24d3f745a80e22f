package com.daltezo;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
