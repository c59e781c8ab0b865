package com.velbeno.utility;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import appenv.AppEnv;
import build.BuildFlags;

/**
 * Facts about the running app.
 */
public final class SystemUtil {

    private SystemUtil() {
    }

    /** True for a debug build of the app. */
    public static boolean isDebugBuild() {
        return BuildFlags.DEBUG;
    }

    /**
     * True for a debug build, or when the installed app is marked debuggable (a developer
     * install), in which case developer-only feedback such as error toasts is shown.
     */
    public static boolean isDebugMode() {
        if (BuildFlags.DEBUG) {
            return true;
        }
        Context context = AppEnv.getContext();
        if (context == null) {
            return false;
        }
        ApplicationInfo info = context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** True in the app's main process, whose name is the package name. */
    public static boolean isInMainProcess(Context context) {
        return context.getPackageName().equals(android.app.Application.getProcessName());
    }
}
