package stats;

/**
 * Load metrics of the bundle a KRN instance runs: when its load started and ended.
 */
public class BundleInfo {
    public long loadStartTime;
    public long loadEndTime;
}
