package com.kuaishou.webkit;

/**
 * The web view's storage.
 */
public class WebStorage {
    /** Told the new quota of a storage that asked for more room. */
    public interface QuotaUpdater {
        void updateQuota(long newQuota);
    }
}
