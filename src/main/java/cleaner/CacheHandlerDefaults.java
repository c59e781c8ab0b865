package cleaner;

import java.util.Collections;
import java.util.List;

/**
 * What a cache handler does for the optional calls it does not handle itself: it lists no
 * entries, trims by clearing as on low storage (all of it when aggressive), has nothing to
 * refresh, and counts and dates nothing.
 */
public final class CacheHandlerDefaults {
    private CacheHandlerDefaults() {
    }

    public static List listCacheEntries(CacheCleaner.CacheHandler handler, boolean verbose) {
        return Collections.emptyList();
    }

    public static void trimCache(CacheCleaner.CacheHandler handler, boolean aggressive) {
        handler.clearCacheIfNeeded(true, aggressive);
    }

    public static void refreshCache(CacheCleaner.CacheHandler handler, boolean force) {
    }

    public static List listExpiredEntries(CacheCleaner.CacheHandler handler, boolean strictMode) {
        return Collections.emptyList();
    }

    public static long getCacheTimestamp(CacheCleaner.CacheHandler handler, boolean utc) {
        return 0L;
    }

    public static List getLastAccessTime(CacheCleaner.CacheHandler handler, boolean ascending) {
        return Collections.emptyList();
    }

    public static int getCacheCount(CacheCleaner.CacheHandler handler, boolean detailed) {
        return 0;
    }

    public static List listPreloadEntries(CacheCleaner.CacheHandler handler, boolean strict) {
        return Collections.emptyList();
    }
}
