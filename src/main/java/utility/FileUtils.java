/*
 * Computes a file's MD5 by streaming it through MessageDigest in 8 KB chunks, so memory use stays
 * fixed whatever the file size, then formats the 16 digest bytes as 32 hex characters.
 */
package utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** File helpers. */
public final class FileUtils {

    private FileUtils() {
    }

    /** The file's MD5 in lower-case hex, or an empty string when it cannot be read. */
    public static String getFileMd5(File file) {
        try (InputStream in = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x pads to two digits and treats the byte as unsigned: 0x0a gives "0a" and the
                // byte -1 gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            // The same "" comes back for a missing file, a read error or no MD5 support, so
            // callers cannot tell these cases apart.
            return "";
        }
    }
}
