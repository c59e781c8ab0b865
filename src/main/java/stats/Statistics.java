package stats;

/**
 * Disk-cache statistics of installed script bundles, held by KxbManager. The sizes and clean
 * decisions are worked out by its caller (app.cleaner.DiskCacheCleaner); this object is the
 * patch target of those steps.
 */
public final class Statistics {
}
