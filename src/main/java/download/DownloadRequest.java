package download;

/** What to download for one script bundle version; md5 may be empty (then it is not checked). */
public class DownloadRequest {
    public final String bundleId;
    public final int versionCode;
    public final String version;
    public final String url;
    public final String md5;

    public DownloadRequest(String bundleId, int versionCode, String version, String url, String md5) {
        this.bundleId = bundleId;
        this.versionCode = versionCode;
        this.version = version;
        this.url = url;
        this.md5 = md5;
    }
}
