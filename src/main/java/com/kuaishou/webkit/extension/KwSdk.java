package com.kuaishou.webkit.extension;

import android.content.pm.PackageInfo;

/**
 * The web core SDK's facts. The app's web views run on the system WebView (no own kernel is
 * loaded), so its version is the system WebView's.
 */
public final class KwSdk {
    private KwSdk() {
    }

    public static String getVersionName() {
        PackageInfo info = android.webkit.WebView.getCurrentWebViewPackage();
        if (info == null) {
            throw new IllegalStateException("no web core loaded");
        }
        return info.versionName;
    }
}
