package com.kwai.video.waynelive.debug;

import android.util.Log;

/**
 * Stand-in for the live player SDK's tagged logger: writes to logcat under its tag.
 */
public class Logger {
    public final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    public void i(String message, Object... values) {
        StringBuilder builder = new StringBuilder(message);
        for (Object value : values) {
            builder.append(' ').append(value);
        }
        Log.i(tag, builder.toString());
    }
}
