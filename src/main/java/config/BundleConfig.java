package config;

import versionrecord.PresetVersionRecord;

/**
 * A script bundle shipped in the app's assets: its id, version code and name (no update task, so
 * task id -1), and asset path.
 */
public class BundleConfig extends PresetVersionRecord {
    public final String assetPath;

    public BundleConfig(String bundleId, int versionCode, String versionName, String assetPath) {
        super(bundleId, versionCode, versionName, -1L);
        this.assetPath = assetPath;
    }

    public String getAssetPath() {
        return assetPath;
    }
}
