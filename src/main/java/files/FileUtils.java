package files;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * File helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The file's bytes as Base64 without line breaks; null when it cannot be read. */
    public static String readAsBase64(File file) {
        try {
            return android.util.Base64.encodeToString(Files.readAllBytes(file.toPath()), android.util.Base64.NO_WRAP);
        } catch (IOException e) {
            return null;
        }
    }

    /** Deletes everything inside dir and keeps dir itself. */
    public static void clearDirectory(File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                clearDirectory(child);
            }
            child.delete();
        }
    }

    /** Deletes file, or dir with everything inside it; true when it is gone. */
    public static boolean delete(File file) {
        if (file.isDirectory()) {
            clearDirectory(file);
        }
        return file.delete() || !file.exists();
    }

    /** The length of file, or the summed length of every file inside dir. */
    public static long sizeOf(File file) {
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /** The whole file as UTF-8 text. */
    public static String readText(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }
}
