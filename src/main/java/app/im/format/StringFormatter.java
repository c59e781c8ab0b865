package app.im.format;

import java.util.Locale;

/** String.format with a fixed locale, so the IM logs read the same on every device. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String format(String pattern, Object... args) {
        return String.format(Locale.US, pattern, args);
    }
}
