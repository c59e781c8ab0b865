package bundleinfo;

/** An installed script bundle: its id and version. */
public class BundleInfo {
    public final String bundleId;
    public final int versionCode;
    public final String versionName;

    public BundleInfo(String bundleId, int versionCode, String versionName) {
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.versionName = versionName;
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

    @Override
    public String toString() {
        return "BundleInfo(bundleId=" + bundleId + ", versionCode=" + versionCode + ", versionName=" + versionName + ")";
    }
}
