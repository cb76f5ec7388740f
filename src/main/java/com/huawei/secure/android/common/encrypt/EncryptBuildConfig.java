/*
 * Compile-time constants for this library build: a release, non-debug build with no flavor, plus
 * its package name and version code and name.
 */
package com.huawei.secure.android.common.encrypt;

public final class EncryptBuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "";
    public static final String LIBRARY_PACKAGE_NAME = "com.huawei.secure.android.common.encrypt";
    /**
     * Carries the same value as LIBRARY_PACKAGE_NAME.
     */
    @Deprecated
    public static final String LEGACY_PACKAGE_NAME = "com.huawei.secure.android.common.encrypt";
    public static final int VERSION_CODE = 10200303;
    public static final String VERSION_NAME = "1.2.0.306";
}
