/*
 * Holds one shared SimpleDateFormat with the pattern yyyy-MM-dd HH:mm:ss in the default locale and
 * time zone. It is built once in the static block and returned by the getter on the INSTANCE
 * singleton.
 */
package ui.style;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public final class TimestampFormatter {
    public static final DateFormat DATE_FORMAT;
    public static final TimestampFormatter INSTANCE = new TimestampFormatter();

    public final DateFormat getDateFormat() {
        return DATE_FORMAT;
    }

    static {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DATE_FORMAT = simpleDateFormat;
    }
}
