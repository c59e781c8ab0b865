package vp;

/**
 * What a KRN page asks the instance pool for: the bundle (and the bundle group it is installed in),
 * the lowest bundle version it accepts, and whether a bundle cached on another instance may be used.
 */
public class InstanceParams {
    public final String groupName;
    public final String bundleId;
    public int minBundleVersion;
    public boolean bundleCacheEnabled;

    public InstanceParams(String groupName, String bundleId, int minBundleVersion, boolean bundleCacheEnabled) {
        this.groupName = groupName;
        this.bundleId = bundleId;
        this.minBundleVersion = minBundleVersion;
        this.bundleCacheEnabled = bundleCacheEnabled;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getBundleId() {
        return bundleId;
    }

    public boolean isBundleCacheEnabled() {
        return bundleCacheEnabled;
    }

    @Override
    public String toString() {
        return "InstanceParams{groupName=" + groupName + ", bundleId=" + bundleId + ", minBundleVersion="
                + minBundleVersion + ", bundleCacheEnabled=" + bundleCacheEnabled + '}';
    }
}
