package toolkit;

import android.util.Base64;

/** Turns the Base64 text that web pages send into bytes. */
public final class ByteDecoder {

    private static final ByteDecoder INSTANCE = new ByteDecoder();

    public static ByteDecoder getInstance() {
        return INSTANCE;
    }

    /** The bytes of standard or URL-safe Base64 text (padding optional). */
    public byte[] decode(String text) {
        return Base64.decode(text.replace('-', '+').replace('_', '/'), Base64.NO_WRAP);
    }
}
