package com.kwai.sdk.privacy.interceptors;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The one way the app asks which packages are installed, so privacy rules can see each query.
 */
public final class PackageInfoInterceptor {
    private PackageInfoInterceptor() {}

    /** The package's info, or null when it is not installed. */
    public static PackageInfo getPackageInfo(PackageManager pm, String packageName, int flags) {
        try {
            return pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
