package coverprefetch;

/** The key under which a hot patch may replace how the cover requests of a feed item are built. */
public final class CoverRequestHelper {
    private CoverRequestHelper() {
    }
}
