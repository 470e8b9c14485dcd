package com.rendavan.beauty.tips;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
