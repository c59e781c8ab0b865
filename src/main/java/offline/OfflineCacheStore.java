package offline;

/** The store of web offline packages and their caches; its size limits are read through it. */
public final class OfflineCacheStore {
    public static final OfflineCacheStore INSTANCE = new OfflineCacheStore();

    private OfflineCacheStore() {
    }
}
