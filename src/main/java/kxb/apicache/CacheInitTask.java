package kxb.apicache;

/** Loads the stored update response into ApiResponseCache, off the main thread at KxbManager.init. */
public final class CacheInitTask implements Runnable {
    public static final CacheInitTask INSTANCE = new CacheInitTask();

    private CacheInitTask() {
    }

    @Override
    public void run() {
        ApiResponseCache.INSTANCE.load();
    }
}
