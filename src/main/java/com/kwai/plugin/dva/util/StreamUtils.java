/*
 * Copies an input stream into a file, giving false on failure, and closes resources while dropping
 * close errors.
 */
package com.kwai.plugin.dva.util;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Stream helpers of the plugin loader. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Copies the stream into the file; false when writing fails. */
    public static boolean copyToFile(InputStream in, File dest) {
        // Only out is closed here, and in stays open for the caller. A dest that cannot be opened
        // throws FileNotFoundException, an IOException, so the method returns false.
        try (OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Null is skipped, and only IOException is swallowed.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
