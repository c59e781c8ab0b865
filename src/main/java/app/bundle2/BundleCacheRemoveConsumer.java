/*
 * Consumer that discards whatever it receives and drops its bundle name from
 * TkBundleServiceImpl.bundleCache each time it runs.
 */
package app.bundle2;

public final class BundleCacheRemoveConsumer implements io.reactivex.functions.Consumer {
    public final String bundleName;

    public BundleCacheRemoveConsumer(String str) {
        this.bundleName = str;
    }

    @Override
    public final void accept(Object obj) {
        TkBundleServiceImpl.bundleCache.remove(this.bundleName);
    }
}
