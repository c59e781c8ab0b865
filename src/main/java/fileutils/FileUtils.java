package fileutils;

import android.os.StatFs;

import java.io.File;
import java.io.IOException;

/** File helpers on top of commons-io. */
public final class FileUtils {

    private FileUtils() {
    }

    public static void copyFile(File src, File dest) throws IOException {
        org.apache.commons.io.FileUtils.copyFile(src, dest);
    }

    /** Moves src to dest, replacing what dest held. */
    public static void moveFile(File src, File dest) throws IOException {
        if (dest.exists() && !dest.delete()) {
            throw new IOException("cannot replace " + dest);
        }
        org.apache.commons.io.FileUtils.moveFile(src, dest);
    }

    /** Bytes free for the app on the volume that holds path. */
    public static long getAvailableSpace(String path) {
        try {
            StatFs statFs = new StatFs(path);
            return statFs.getAvailableBytes();
        } catch (IllegalArgumentException e) {
            return 0;
        }
    }

    /** Bytes that the files under dir take, 0 for a missing folder. */
    public static long getDirectorySize(File dir) {
        if (dir == null || !dir.exists()) {
            return 0;
        }
        return dir.isDirectory() ? org.apache.commons.io.FileUtils.sizeOfDirectory(dir) : dir.length();
    }
}
