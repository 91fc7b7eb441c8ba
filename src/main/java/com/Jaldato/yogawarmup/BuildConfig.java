package com.Jaldato.yogawarmup;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
