package jalratra;

/**
 * What a JalraTraDataFetcher does where it has nothing of its own to do.
 */
public final class JalraTraDataFetcherDefaults {

    private JalraTraDataFetcherDefaults() {
    }

    /** A fetcher holds nothing beyond its page list, which its owner releases. */
    public static void release(JalraTraDataFetcher fetcher) {
    }
}
