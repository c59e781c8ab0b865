package time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Formats timestamps for the IM logs. */
public final class TimeFormatUtils {
    private TimeFormatUtils() {
    }

    /** The time in milliseconds as "yyyy-MM-dd HH:mm:ss.SSS" in the device's time zone. */
    public static String format(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(timeMillis));
    }
}
