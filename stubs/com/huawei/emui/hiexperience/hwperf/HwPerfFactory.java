package com.huawei.emui.hiexperience.hwperf;

import android.content.Context;

/**
 * Stand-in for the Huawei HiExperience performance SDK's feature factory. The SDK exists only on Huawei devices;
 * here no device service is present, so there is no factory instance and callers fall back to their own path.
 */
public final class HwPerfFactory {

    private HwPerfFactory() {
    }

    public static HwPerfFactory getInstance(Context context) {
        return null;
    }

    public Object createFeature(int feature) {
        return null;
    }
}
