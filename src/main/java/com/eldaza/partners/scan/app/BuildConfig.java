package com.eldaza.partners.scan.app;

/**
 * The build's constants (as the Android build would generate them).
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.eldaza.partners.scan";
    public static final int VERSION_CODE = 28766011;
    public static final String VERSION_NAME = "6.0.30";
}
