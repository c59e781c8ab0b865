/*
 * Converts between strings and UTF-8 bytes, passing null through as null in both directions. A
 * missing charset is turned into an IllegalStateException built by the shared helper.
 */
package util.codec;

import java.io.UnsupportedEncodingException;

public class Utf8Utils {

    public static byte[] encodeUtf8(String value) {
        try {
            // Java platforms are required to support UTF-8, so the catch branch is not expected to
            // run in practice.
            return value == null ? null : value.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw unsupportedEncodingError("UTF-8", e);
        }
    }

    public static String decodeUtf8(byte[] value) {
        try {
            return value == null ? null : new String(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw unsupportedEncodingError("UTF-8", e);
        }
    }

    /**
     * Returns the exception rather than throwing it, so callers can write throw and need no return
     * after it. The message is the encoding name, a colon and the cause's toString text.
     */
    public static IllegalStateException unsupportedEncodingError(String encoding, UnsupportedEncodingException e) {
        return new IllegalStateException(encoding + ": " + e);
    }
}
