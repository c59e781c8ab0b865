/*
 * Reads a whole InputStream into a String. It copies 4096-byte chunks into an in-memory buffer,
 * then decodes all the bytes at once as UTF-8.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers.
 */
public final class IOUtils {

    private IOUtils() {
    }

    /** Reads the whole stream as UTF-8 text and closes it. */
    public static String toString(InputStream input) throws IOException {
        try (InputStream in = input) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once after the loop, not per chunk, keeps a multi-byte character that is
            // split across two reads intact.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
