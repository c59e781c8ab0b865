package crypto;

import android.util.Base64;

/** Turns a key as the pay server sends it (Base64) into its bytes; an empty key gives no bytes. */
public final class KeyDecoder {
    private static final KeyDecoder INSTANCE = new KeyDecoder();

    public static KeyDecoder getInstance() {
        return INSTANCE;
    }

    public byte[] decode(String key) {
        if (key == null || key.isEmpty()) {
            return new byte[0];
        }
        return Base64.decode(key, Base64.NO_WRAP);
    }
}
