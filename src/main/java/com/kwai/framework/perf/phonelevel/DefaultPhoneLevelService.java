package com.kwai.framework.perf.phonelevel;

import android.app.ActivityManager;
import android.content.Context;

import appenv.AppEnv;

/**
 * Rates the device once: a phone the system marks as low-RAM, one with less than 3 GiB of memory
 * or one with fewer than 4 CPU cores is low end. Unknown memory (no context yet, or a size of 0)
 * does not count against the phone.
 */
public class DefaultPhoneLevelService implements PhoneLevelService {

    static final long LOW_MEMORY_BYTES = 3L * 1024 * 1024 * 1024;
    static final int LOW_CPU_COUNT = 4;

    private Boolean lowPhone;

    @Override
    public synchronized boolean isLowPhone() {
        if (lowPhone == null) {
            lowPhone = rate(AppEnv.getContext(), Runtime.getRuntime().availableProcessors());
        }
        return lowPhone;
    }

    static boolean rate(Context context, int cpuCount) {
        if (cpuCount > 0 && cpuCount < LOW_CPU_COUNT) {
            return true;
        }
        if (context == null) {
            return false;
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        if (manager.isLowRamDevice()) {
            return true;
        }
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        return info.totalMem > 0 && info.totalMem < LOW_MEMORY_BYTES;
    }
}
