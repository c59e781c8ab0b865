package com.kwai.chat.kwailink.service;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

import appenv.AppEnv;

/** State of the process that hosts the long link. */
public final class LinkServiceHelper {
    private LinkServiceHelper() {
    }

    /** Whether this process is in the foreground (a visible screen or a foreground service). */
    public static boolean isForeground() {
        Context context = AppEnv.getContext();
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == Process.myPid()) {
                return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE;
            }
        }
        return false;
    }
}
