package app.bundle2;

/**
 * Evicts the named bundle from the shared cache whatever value arrives.
 */
public final class BundleCacheEvictConsumer implements de3.g_2 {
    public final String bundleName;

    public BundleCacheEvictConsumer(String str) {
        this.bundleName = str;
    }

    @Override
    public final void accept(Object obj) {
        TkBundleServiceImpl.bundleCache.remove(this.bundleName);
    }
}
