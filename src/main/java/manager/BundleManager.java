package manager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import io.reactivex.Single;

/**
 * The installed script bundles: one file per bundle id (folder) and version code, the latest
 * install replacing the versions before it.
 */
public class BundleManager {
    private final File dir;

    public BundleManager(File dir) {
        this.dir = dir;
    }

    public synchronized File install(String bundleId, int versionCode, byte[] content) throws IOException {
        File bundleDir = new File(dir, bundleId);
        if (!bundleDir.isDirectory() && !bundleDir.mkdirs()) {
            throw new IOException("cannot create " + bundleDir);
        }
        File file = new File(bundleDir, versionCode + ".bundle");
        Files.write(file.toPath(), content);
        File[] old = bundleDir.listFiles();
        if (old != null) {
            for (File other : old) {
                if (!other.equals(file)) {
                    other.delete();
                }
            }
        }
        return file;
    }

    /** The installed file of the bundle, or null. */
    public synchronized File installedFile(String bundleId) {
        File[] files = new File(dir, bundleId).listFiles();
        return files != null && files.length > 0 ? files[0] : null;
    }

    /** Whether a version of the bundle is installed. */
    public Single<Boolean> queryBundle(String bundleId) {
        return Single.fromCallable(() -> installedFile(bundleId) != null);
    }
}
