package config;

import versionrecord.PresetVersionRecord;

/**
 * A script bundle shipped in the app's assets: its id, version code and name (no update task, so
 * task id -1), and asset path; copyByPath copies the asset by path instead of streaming it, extra is the
 * extra info recorded with the installed bundle.
 */
public class BundleConfig extends PresetVersionRecord {
    public final String assetPath;
    public final boolean copyByPath;
    public final String extra;

    public BundleConfig(String bundleId, int versionCode, String versionName, String assetPath) {
        this(bundleId, versionCode, versionName, assetPath, false, null);
    }

    public BundleConfig(String bundleId, int versionCode, String versionName, String assetPath, boolean copyByPath,
            String extra) {
        super(bundleId, versionCode, versionName, -1L);
        this.assetPath = assetPath;
        this.copyByPath = copyByPath;
        this.extra = extra;
    }

    public String getAssetPath() {
        return assetPath;
    }
}
