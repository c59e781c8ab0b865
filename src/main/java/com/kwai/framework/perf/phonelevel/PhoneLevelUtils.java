package com.kwai.framework.perf.phonelevel;

import android.os.Build;

/** Facts about the phone used to judge its performance level. */
public class PhoneLevelUtils {
    public String getDeviceModel() {
        return Build.MODEL;
    }
}
