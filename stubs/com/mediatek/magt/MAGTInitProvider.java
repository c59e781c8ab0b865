package com.mediatek.magt;

import android.content.Context;
import android.os.Process;

/**
 * Stand-in for the MAGT SDK's init provider (vendor SDK not served): keeps the client init record,
 * the connected service and the vendor service's client pid; initMAGTData fills the record from the app.
 */
public final class MAGTInitProvider {
    public static MAGTInitCache s_init_cache = new MAGTInitCache();
    public static final MAGTInitCache initCache = s_init_cache;
    public static MAGTService s_service;
    public static int s_magt_pid;

    private MAGTInitProvider() {
    }

    public static boolean initMAGTData(Context context) {
        if (context == null) {
            return false;
        }
        if (s_init_cache == null) {
            s_init_cache = new MAGTInitCache();
        }
        s_init_cache.packageName = context.getPackageName();
        s_init_cache.pid = Process.myPid();
        s_init_cache.tid = Process.myTid();
        return true;
    }
}
