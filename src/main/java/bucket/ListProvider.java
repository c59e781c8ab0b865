package bucket;

/**
 * Spreads keys over a fixed number of buckets, the same key always to the same bucket.
 */
public final class ListProvider {

    private ListProvider() {
    }

    /** The bucket of key among count buckets, from 0 to count - 1. */
    public static int bucketOf(String key, int count) {
        return Math.floorMod(key.hashCode(), count);
    }
}
