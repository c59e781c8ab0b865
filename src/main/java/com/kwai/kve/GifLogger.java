package com.kwai.kve;

import android.util.Log;

import com.velbeno.utility.KLogger;

/** Hands the vision engine's log lines to the app's logger. */
public class GifLogger implements LogUtil.Logger {
    @Override
    public void log(int priority, String tag, String message) {
        if (priority >= Log.ERROR) {
            KLogger.error(tag, message);
        } else {
            KLogger.info(tag, message);
        }
    }
}
