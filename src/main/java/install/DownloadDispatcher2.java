package install;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Picks the kernel version directories of an install directory: every directory but the optimize
 * scratch directory (the configs are plain files).
 */
public final class DownloadDispatcher2 implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return new File(dir, name).isDirectory() && !DirUtils.getOptimizeDir(dir).getName().equals(name);
    }
}
