package storage;

import java.io.File;

/**
 * Deletes files and folders.
 */
public final class FileDeleter {
    private FileDeleter() {}

    /** Deletes the file, or the folder with all it holds; returns whether it is gone. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
