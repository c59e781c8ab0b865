/*
 * Ignores the incoming Boolean and returns the bundle from memory, tagged TKMEMORY, when one is
 * cached. Otherwise it loads the bundle local-first, parses it into a TkBundle and attaches finish
 * and error consumers, neither of which has a listener.
 */
package app.bundle2;

import com.kwai.kxb.LoadType;

import io.reactivex.functions.Function;

import model.TkBundle;

import io.reactivex.Single;

public final class BundleFallbackMapper implements Function<Boolean, Single<TkBundle>> {
    public final TkBundleServiceImpl service;
    public final TkBundle bundle;

    public BundleFallbackMapper(TkBundleServiceImpl service, TkBundle bundle) {
        this.service = service;
        this.bundle = bundle;
    }

    @Override
    public Single<TkBundle> apply(Boolean success) {
        // Because isAsyncLoad is true, this returns only an entry already in bundleCache and never
        // reads script files.
        TkBundle memoryBundle = service.getBundleFromMemory(bundle.bundleId, true, true, -1, null);
        if (memoryBundle != null) {
            memoryBundle.loadSource = "TKMEMORY";
            return Single.just(memoryBundle);
        }
        return TkBundleServiceImpl.getKxbManager()
                .loadBundle(bundle.bundleId, LoadType.LOCAL_FIRST, null)
                .map(TkBundleServiceImpl::fromLocalBundle)
                .doOnSuccess(new BundleLoadFinishConsumer(null))
                .doOnError(new BundleLoadErrorConsumer(null));
    }
}
