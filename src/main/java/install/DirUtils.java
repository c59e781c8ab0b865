package install;

import java.io.File;
import java.io.IOException;

/**
 * The directories of a web-kernel install; the one prepared last is the install that
 * RuntimeConfig.runOptimize works on.
 */
public final class DirUtils {
    public static volatile File preparedDir;

    private DirUtils() {
    }

    public static void prepareInstallDir(File installDir) throws IOException {
        if (!installDir.isDirectory() && !installDir.mkdirs()) {
            throw new IOException("cannot create " + installDir);
        }
        preparedDir = installDir;
    }

    /** Scratch output of the optimize step. */
    public static File getOptimizeDir(File installDir) {
        return new File(installDir, "optimize");
    }
}
