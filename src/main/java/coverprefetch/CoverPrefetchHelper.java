package coverprefetch;

/** The key under which a hot patch may replace steps of the feed cover prefetch. */
public final class CoverPrefetchHelper {
    private CoverPrefetchHelper() {
    }
}
