package fileio;

import java.io.File;
import java.io.IOException;

/** File deletion helpers. */
public final class FileUtils {

    private FileUtils() {
    }

    /** Deletes a file or a whole folder; answers whether it is gone. */
    public static boolean delete(File file) {
        try {
            forceDelete(file);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes a file or a whole folder; throws when something stays. */
    public static void forceDelete(File file) throws IOException {
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                forceDelete(child);
            }
        }
        if (file.exists() && !file.delete()) {
            throw new IOException("Unable to delete file: " + file);
        }
    }
}
