package com.taltanix.bw;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.frt.sportscore";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "sportScore";
    public static final int VERSION_CODE = 116;
    public static final String VERSION_NAME = "1.40.0";
}
