package com.kwai.performance.fluency.ipcproxy.lib;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import appenv.AppEnv;

/**
 * Package manager lookups of the app, asked of the system package manager.
 */
public final class PackageManagerProxy {
    private PackageManagerProxy() {
    }

    public static ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
        return AppEnv.getAppContext().getPackageManager().getApplicationInfo(packageName, flags);
    }
}
