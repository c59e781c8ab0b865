package bundle;

import java.io.File;

/** A script bundle version that is installed, with its file. */
public class BundleResult {
    public final String bundleId;
    public final int versionCode;
    public final File file;

    public BundleResult(String bundleId, int versionCode, File file) {
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.file = file;
    }
}
