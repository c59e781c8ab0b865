package com.velbeno.gifshow.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting.
 */
public final class DateUtils {

    private DateUtils() {
    }

    /** The time (ms since the epoch) as local "yyyy-MM-dd HH:mm:ss". */
    public static String formatTime(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(time));
    }
}
