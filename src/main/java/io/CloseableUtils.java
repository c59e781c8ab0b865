package io;

import java.io.Closeable;

/**
 * Closes a resource at the end of a block: with no failure pending a failing close is thrown, with
 * one it is added to that failure as suppressed.
 */
public final class CloseableUtils {

    private CloseableUtils() {
    }

    public static void close(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (Throwable closeFailure) {
                CloseableUtils.<RuntimeException>rethrow(closeFailure);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    /** Closes closeable, if any, ignoring a failure to close. */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
                // nothing to do: the data was written or has failed already
            }
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void rethrow(Throwable failure) throws T {
        throw (T) failure;
    }
}
