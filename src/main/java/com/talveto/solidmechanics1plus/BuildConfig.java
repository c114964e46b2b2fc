package com.talveto.solidmechanics1plus;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
