package config;

/**
 * A script bundle shipped in the app's assets: its id, version code and name, and asset path.
 */
public class BundleConfig {
    public final String bundleId;
    public final int versionCode;
    public final String versionName;
    public final String assetPath;

    public BundleConfig(String bundleId, int versionCode, String versionName, String assetPath) {
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.assetPath = assetPath;
    }

    public String getBundleId() {
        return bundleId;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getAssetPath() {
        return assetPath;
    }
}
