package checksum;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;

/** CRC32 of files. */
public final class Crc32Utils {

    private Crc32Utils() {
    }

    /** The CRC32 of the file's bytes; -1 when it can't be read. */
    public static long crc32(String path) {
        CRC32 crc = new CRC32();
        try (InputStream in = new FileInputStream(path)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                crc.update(buffer, 0, n);
            }
            return crc.getValue();
        } catch (IOException e) {
            return -1L;
        }
    }

    /** The CRC32 of the text's UTF-8 bytes (0 for null). */
    public static long compute(String text) {
        CRC32 crc = new CRC32();
        if (text != null) {
            crc.update(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        return crc.getValue();
    }
}
