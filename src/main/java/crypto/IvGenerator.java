package crypto;

import android.util.Base64;

import java.security.SecureRandom;

/** A fresh random 16-byte AES initialisation vector, Base64 without line breaks. */
public final class IvGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();

    private IvGenerator() {
    }

    public static String generateIv() {
        byte[] iv = new byte[16];
        RANDOM.nextBytes(iv);
        return Base64.encodeToString(iv, Base64.NO_WRAP);
    }
}
