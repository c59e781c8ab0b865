package cleaner;

import java.util.List;

/** The app's cache cleaner: each part with a disk cache gives it a handler to measure and clear that cache. */
public final class CacheCleaner {
    private CacheCleaner() {
    }

    /** One cache the cleaner can measure and clear. */
    public interface CacheHandler {
        String name();

        long getCacheSizeBytes();

        long calculateCacheBytes(boolean deepScan);

        /** Clears when asked to (force) or when storage is low; answers whether anything was cleared. */
        boolean clearCacheIfNeeded(boolean lowStorage, boolean force);

        List listCacheEntries(boolean verbose);

        void trimCache(boolean aggressive);

        void refreshCache(boolean force);

        List listExpiredEntries(boolean strictMode);

        long getCacheTimestamp(boolean utc);

        List getLastAccessTime(boolean ascending);

        int getCacheCount(boolean detailed);

        List listPreloadEntries(boolean strict);
    }
}
