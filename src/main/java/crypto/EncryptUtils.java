package crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts sensitive values (phone numbers) before they are put into logs: AES with a key derived
 * from the given secret, Base64 without line breaks. An empty secret uses the app's own log key.
 */
public final class EncryptUtils {
    private static final String DEFAULT_SECRET = "llcrm-log-encrypt";

    private EncryptUtils() {
    }

    public static String encrypt(String plain, String secret) {
        if (plain == null || plain.isEmpty()) {
            return "";
        }
        try {
            String keySource = (secret == null || secret.isEmpty()) ? DEFAULT_SECRET : secret;
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(keySource.getBytes(StandardCharsets.UTF_8));
            byte[] key = new byte[16];
            System.arraycopy(digest, 0, key, 0, 16);
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
            byte[] out = cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (Exception e) {
            return "";
        }
    }
}
