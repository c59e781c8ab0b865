package prefetchenv;

/** The key under which a hot patch may replace the prefetch environment check of the feed page cache. */
public final class PrefetchEnvChecker {
    private PrefetchEnvChecker() {
    }
}
