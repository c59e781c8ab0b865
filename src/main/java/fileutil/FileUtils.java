package fileutil;

import java.io.File;

/** File helpers. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Whether the file's extension names an image format. */
    public static boolean isImageFile(File file) {
        String name = file.getName().toLowerCase(java.util.Locale.US);
        return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png") || name.endsWith(".gif")
                || name.endsWith(".webp") || name.endsWith(".bmp") || name.endsWith(".heic");
    }

    /** Bytes of a file, or of all files under a directory; 0 for what does not exist. */
    public static long getSize(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.isFile() ? file.length() : 0L;
        }
        long size = 0;
        for (File child : children) {
            size += getSize(child);
        }
        return size;
    }

    /** Whether the file cannot be read as content: missing, a directory or empty. */
    public static boolean isInvalid(File file) {
        return !file.isFile() || file.length() == 0;
    }
}
