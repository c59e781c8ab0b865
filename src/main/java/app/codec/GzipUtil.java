/*
 * Decompresses a whole gzip byte array in memory, copying the inflated bytes through a 4096-byte
 * buffer into a growable output that is returned as one array.
 */
package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;

public class GzipUtil {
    public static byte[] gunzip(final byte[] compressed) {
        try {
            // Try-with-resources closes the gzip stream on both success and failure; a missing
            // gzip header already fails here in the constructor.
            try (final GZIPInputStream stream = new GZIPInputStream(new ByteArrayInputStream(compressed));) {
                ByteArrayOutputStream output = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];

                int n;
                // read returns -1 only at end of stream, so every positive count, even a short
                // one, is copied before the next read.
                while (-1 != (n = stream.read(buffer))) {
                    output.write(buffer, 0, n);
                }
                return output.toByteArray();
            }
        } catch (IOException e) {
            // Malformed or truncated input surfaces as IOException and is rethrown unchecked, so
            // callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
}
