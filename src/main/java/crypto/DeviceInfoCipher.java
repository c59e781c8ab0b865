package crypto;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** Encrypts device identifiers before they are sent to the server: AES with a key derived from the app's secret. */
public final class DeviceInfoCipher {
    public static final DeviceInfoCipher DEFAULT = new DeviceInfoCipher("llcrm-device-info");

    private final byte[] key;

    public DeviceInfoCipher(String secret) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(secret.getBytes(StandardCharsets.UTF_8));
            key = new byte[16];
            System.arraycopy(digest, 0, key, 0, 16);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public byte[] encrypt(byte[] plain) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return cipher.doFinal(plain);
    }
}
