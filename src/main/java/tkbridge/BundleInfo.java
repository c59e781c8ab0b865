package tkbridge;

/** The script bundle a page host ran (or tried to run) a call in. */
public class BundleInfo {
    public final String bundleId;

    public BundleInfo(String bundleId) {
        this.bundleId = bundleId;
    }
}
