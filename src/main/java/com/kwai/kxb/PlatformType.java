package com.kwai.kxb;

/**
 * The script platforms whose bundles are installed and updated: React Native, Vue and native.
 */
public enum PlatformType {
    KDS_REACT,
    KDS_VUE,
    KDS_NATIVE
}
