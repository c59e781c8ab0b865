/*
 * Consumer that ignores its item and removes the stored bundle name from
 * TkBundleServiceImpl.bundleCache on every call.
 */
package app.bundle2;

public final class BundleCacheEvictConsumer implements io.reactivex.functions.Consumer {
    public final String bundleName;

    public BundleCacheEvictConsumer(String str) {
        this.bundleName = str;
    }

    @Override
    public final void accept(Object obj) {
        TkBundleServiceImpl.bundleCache.remove(this.bundleName);
    }
}
