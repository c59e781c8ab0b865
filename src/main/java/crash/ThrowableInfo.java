package crash;

import java.io.StringWriter;

/**
 * What a throwable tells, in fields Gson writes out: its class, its message, its stack trace and the
 * same for its cause.
 */
public final class ThrowableInfo {

    public String type;
    public String message;
    public String stackTrace;
    public ThrowableInfo cause;

    public static ThrowableInfo of(Throwable throwable) {
        if (throwable == null) {
            return null;
        }
        ThrowableInfo info = new ThrowableInfo();
        info.type = throwable.getClass().getName();
        info.message = throwable.getMessage();
        StringWriter trace = new StringWriter();
        for (StackTraceElement element : throwable.getStackTrace()) {
            trace.append("\tat ").append(String.valueOf(element)).append('\n');
        }
        info.stackTrace = trace.toString();
        Throwable cause = throwable.getCause();
        info.cause = cause == throwable ? null : of(cause);
        return info;
    }
}
