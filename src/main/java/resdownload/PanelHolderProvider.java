package resdownload;

/** Settings of the resource downloader: whether downloads keep under the bandwidth limit. */
public final class PanelHolderProvider {
    private static final PanelHolderProvider INSTANCE = new PanelHolderProvider();
    private volatile boolean bandwidthLimitEnabled;

    public static PanelHolderProvider getInstance() {
        return INSTANCE;
    }

    public void setBandwidthLimitEnabled(boolean enabled) {
        bandwidthLimitEnabled = enabled;
    }

    public boolean isBandwidthLimitEnabled() {
        return bandwidthLimitEnabled;
    }
}
