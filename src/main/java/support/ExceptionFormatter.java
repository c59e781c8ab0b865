package support;

import android.util.Log;

/** Text of exceptions for the KRN error reports. */
public final class ExceptionFormatter {
    /** The longest message a report carries. */
    public static final int MAX_MESSAGE_LENGTH = 4096;

    private ExceptionFormatter() {
    }

    /** The exception with its stack trace. */
    public static String describe(Throwable e) {
        return sanitize(Log.getStackTraceString(e));
    }

    /** The message trimmed and cut to MAX_MESSAGE_LENGTH characters. */
    public static String sanitize(String message) {
        String trimmed = message.trim();
        return trimmed.length() > MAX_MESSAGE_LENGTH ? trimmed.substring(0, MAX_MESSAGE_LENGTH) : trimmed;
    }
}
