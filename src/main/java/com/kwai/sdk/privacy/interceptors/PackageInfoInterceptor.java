package com.kwai.sdk.privacy.interceptors;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * The app's one way to ask the package manager for a package's info.
 */
public final class PackageInfoInterceptor {
    private PackageInfoInterceptor() {
    }

    public static PackageInfo getPackageInfo(PackageManager packageManager, String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, flags);
    }
}
