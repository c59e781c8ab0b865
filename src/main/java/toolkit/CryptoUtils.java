package toolkit;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Digests and the cipher of the web bridge's crypto calls. */
public final class CryptoUtils {

    /** The cipher the bridge decrypts with. */
    public static final String ALGORITHM = "AES/GCM/NoPadding";

    private CryptoUtils() {
    }

    /** The lower-case hex digest of the UTF-8 text by the named algorithm (MD5, SHA-1, SHA-256...); null if unknown. */
    public static String hash(String algorithm, String input) {
        if (algorithm == null || input == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance(algorithm.toUpperCase()).digest(input.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
