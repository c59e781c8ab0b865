package com.kwai.sdk.privacy.interceptors;

import android.app.ActivityManager;

import java.util.List;

/**
 * Privacy gate for ActivityManager queries: the app reads running processes through here.
 */
public final class ActivityManagerInterceptor {
    private ActivityManagerInterceptor() {
    }

    public static List<ActivityManager.RunningAppProcessInfo> getRunningAppProcesses(ActivityManager am) {
        return am.getRunningAppProcesses();
    }
}
