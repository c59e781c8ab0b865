package mock;

/** A bundle version the debug tools install from a given url in place of the server's offer. */
public final class MockBundleInfo {
    public final String bundleId;
    public final int versionCode;
    public final String versionName;
    public final String url;
    public final String md5;

    public MockBundleInfo(String bundleId, int versionCode, String versionName, String url, String md5) {
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.url = url;
        this.md5 = md5;
    }
}
