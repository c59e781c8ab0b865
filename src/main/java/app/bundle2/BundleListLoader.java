/*
 * Ignores its input and deletes this one bundle id through the bundle manager. Once the deletion
 * succeeds, the id goes to BundleCacheRemoveConsumer, and the manager's Boolean is returned.
 */
package app.bundle2;

import io.reactivex.functions.Function;

import java.util.ArrayList;

import model.TkBundle;

import io.reactivex.Single;

public final class BundleListLoader implements Function<Boolean, Single<Boolean>> {
    public final TkBundle bundle;

    public BundleListLoader(TkBundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public Single<Boolean> apply(Boolean ignored) {
        ArrayList<String> bundleIds = new ArrayList<String>();
        bundleIds.add(bundle.bundleId);
        return TkBundleServiceImpl.getKxbManager()
                .deleteBundles(bundleIds)
                .doOnSuccess(new BundleCacheRemoveConsumer(bundle.bundleId));
    }
}
