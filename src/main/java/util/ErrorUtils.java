package util;

import java.util.List;

/** Error helpers. */
public final class ErrorUtils {

    private ErrorUtils() {
    }

    /** The first of the errors, or fallback when there is none. */
    public static Throwable firstOrDefault(List<Throwable> errors, Throwable fallback) {
        return errors == null || errors.isEmpty() ? fallback : errors.get(0);
    }
}
