package codec;

import android.util.Base64;

/**
 * Base64 text to bytes for values the web bridge receives.
 */
public final class ByteCodec {
    private ByteCodec() {
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }
}
