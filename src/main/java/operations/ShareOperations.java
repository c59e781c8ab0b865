package operations;

import app.sharelog.SharePerformanceStat;

import share.ShareConfiguration;

/**
 * A channel share service: its channel, method and mode, the configuration it shares, and how it
 * reports its timing and marks the configuration with what it used.
 */
public interface ShareOperations {
    String getShareChannel();

    String getShareMethod();

    String getShareMode();

    ShareConfiguration getConfiguration();

    void applyConfiguration(ShareConfiguration conf);

    void reportPerformanceStart(SharePerformanceStat stat);

    void reportPerformanceEnd(SharePerformanceStat stat);

    /** The default answers of ShareOperations. */
    final class Defaults {
        private Defaults() {
        }

        /** Records on the configuration the method and mode the share went out with. */
        public static void applyConfiguration(ShareOperations operations, ShareConfiguration conf) {
            conf.shareMethod = operations.getShareMethod();
            conf.shareMode = operations.getShareMode();
        }

        public static void reportPerformanceStart(ShareOperations operations, SharePerformanceStat stat) {
            stat.recordEvent(operations.getShareChannel() + "_share_start");
        }

        public static void reportPerformanceEnd(ShareOperations operations, SharePerformanceStat stat) {
            stat.recordEvent(operations.getShareChannel() + "_share_end");
        }
    }
}
