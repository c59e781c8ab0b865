/*
 * Closes streams while swallowing IO failures, and drains an input stream fully into a UTF-8
 * string without closing it.
 */
package ioutil;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stream helpers: quiet close and reading a whole stream as UTF-8 text.
 */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        // Only IOException is swallowed; a runtime exception thrown by close still propagates.
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static String readString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Decoding once, after all bytes are read, keeps multi-byte characters that straddle 8 KB
        // chunks intact.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
