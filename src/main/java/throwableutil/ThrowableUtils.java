package throwableutil;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Text of a throwable for logs: its class, message and stack trace. */
public final class ThrowableUtils {
    private ThrowableUtils() {
    }

    public static String toLogString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
