/*
 * Holds an upgrade check's result as an immutable value filled through a mutable Builder: callers
 * set groups of fields with chained setters, then build copies every builder field into the final
 * fields.
 */
package upgradeinfo;

/**
 * What an upgrade check found: whether this build can upgrade and, when it can, the build on offer
 * (download urls, version, dialog text, whether the upgrade is forced or goes through the market,
 * and for a beta its media clip, task id and the startup count it waits for).
 */
public class UpgradeInfo {
    public final boolean canUpgrade;
    public final String downloadUrl;
    public final String x64DownloadUrl;
    public final String version;
    public final int versionCode;
    public final String title;
    public final String message;
    public final boolean forceUpdate;
    public final boolean useMarket;
    public final String mediaUrl;
    public final String mediaType;
    public final long taskId;
    public final int upgradeNeedStartupTime;

    /**
     * Copies each builder field at build time, so later changes to the builder do not reach an
     * instance already built.
     */
    private UpgradeInfo(Builder builder) {
        canUpgrade = builder.canUpgrade;
        downloadUrl = builder.downloadUrl;
        x64DownloadUrl = builder.x64DownloadUrl;
        version = builder.version;
        versionCode = builder.versionCode;
        title = builder.title;
        message = builder.message;
        forceUpdate = builder.forceUpdate;
        useMarket = builder.useMarket;
        mediaUrl = builder.mediaUrl;
        mediaType = builder.mediaType;
        taskId = builder.taskId;
        upgradeNeedStartupTime = builder.upgradeNeedStartupTime;
    }

    public static class Builder {
        /**
         * The fields are public and can be assigned directly; taskId and upgradeNeedStartupTime
         * have no setter, so they stay 0 unless assigned that way.
         */
        public boolean canUpgrade;
        public String downloadUrl;
        public String x64DownloadUrl;
        public String version;
        public int versionCode;
        public String title;
        public String message;
        public boolean forceUpdate;
        public boolean useMarket;
        public String mediaUrl;
        public String mediaType;
        public long taskId;
        public int upgradeNeedStartupTime;

        /**
         * Every setter returns this so calls chain.
         */
        public Builder setCanUpgrade(boolean canUpgrade) {
            this.canUpgrade = canUpgrade;
            return this;
        }

        /**
         * Sets the main download url together with its version name and code, e.g. a url with
         * "2.1.0" and 2010.
         */
        public Builder setDownloadInfo(String downloadUrl, String version, int versionCode) {
            this.downloadUrl = downloadUrl;
            this.version = version;
            this.versionCode = versionCode;
            return this;
        }

        public Builder setX64DownloadUrl(String x64DownloadUrl) {
            this.x64DownloadUrl = x64DownloadUrl;
            return this;
        }

        public Builder setTitleAndMessage(String title, String message) {
            this.title = title;
            this.message = message;
            return this;
        }

        /**
         * forceUpdate and useMarket stay false when their setters are not called.
         */
        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setUseMarket(boolean useMarket) {
            this.useMarket = useMarket;
            return this;
        }

        /**
         * Media fields describe a beta build's clip and stay null unless this is called.
         */
        public Builder setMedia(String mediaUrl, String mediaType) {
            this.mediaUrl = mediaUrl;
            this.mediaType = mediaType;
            return this;
        }

        /**
         * Each call makes a new instance, so one builder can produce several snapshots.
         */
        public UpgradeInfo build() {
            return new UpgradeInfo(this);
        }
    }
}
