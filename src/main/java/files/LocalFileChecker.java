package files;

import java.io.File;

/** Tells a path of a file on the device from other image names. */
public final class LocalFileChecker {
    private LocalFileChecker() {
    }

    public static boolean isLocalFile(String path) {
        return path != null && !path.isEmpty() && new File(path).isFile();
    }
}
