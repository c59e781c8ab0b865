package com.kwai.kxb;

/**
 * The script platforms whose bundles are installed and updated: React Native, Vue and native.
 */
public enum PlatformType {
    KDS_REACT,
    KDS_VUE,
    KDS_NATIVE;

    /** The file of this platform's bundle database: each platform keeps its own. */
    public String getDbName() {
        return "kxb_bundle_" + name().toLowerCase(java.util.Locale.US) + ".db";
    }
}
