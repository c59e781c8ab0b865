/*
 * Answers bundle update requests with one fixed record instead of asking a remote source.
 * fetchUpdateInfo returns a lazy Single that, once subscribed on the IO scheduler, clears offline
 * copies of the requested bundle for this provider's platform. It then reports the configured
 * RemoteVersionRecord as the only update. The record is set once at construction and is the same
 * for every bundle id, whatever the flags, mode or callback.
 */
package bundle;

import io.reactivex.Single;

import app.bundle.BundleCleanerHolder;
import app.bundle3.BundleCallback;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.model.UpdateResult;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import kxb.remote.RemoteVersionRecord;
import kxb.remote.RemoteUpdater;

import threads.Schedulers;

import kotlin.collections.CollectionsKt;

public final class MockBundleProvider extends RemoteUpdater {
    /**
     * Record handed back as the single update entry for every request.
     */
    public final RemoteVersionRecord config;

    public MockBundleProvider(PlatformType platformType, RemoteVersionRecord bundleConfig) {
        super(platformType);
        this.config = bundleConfig;
    }

    @Override
    public String getType() {
        return "Mock";
    }

    @Override
    public Single<UpdateResult<RemoteVersionRecord>> fetchUpdateInfo(final String bundleId, boolean firstOption, boolean secondOption, int mode, BundleCallback bundleCallback) {
        // When the patch proxy returns anything other than the PatchProxyResult.class marker, that
        // value replaces the mock result.
        if (PatchProxy.isSupport(MockBundleProvider.class)) {
            Object applyFiveRefs = PatchProxy.apply(new Object[]{bundleId, Boolean.valueOf(firstOption), Boolean.valueOf(secondOption), Integer.valueOf(mode), bundleCallback}, this, MockBundleProvider.class, "1");
            if (applyFiveRefs != PatchProxyResult.class) {
                return (Single) applyFiveRefs;
            }
        }
        // A null bundleId or callback throws here, before any Single is built.
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(bundleCallback, "updateListener");
        Single single = Single.fromCallable(new Callable<UpdateResult<RemoteVersionRecord>>() {
            @Override
            public final UpdateResult<RemoteVersionRecord> call() {
                Object apply = PatchProxy.apply(null, this, getClass(), "1");
                if (apply != PatchProxyResult.class) {
                    return (UpdateResult) apply;
                }
                // Runs only when the Single is subscribed, on the IO scheduler, and removes
                // offline copies of bundleId before the record is handed back.
                BundleCleanerHolder.Companion.get(MockBundleProvider.this.getPlatformType()).cleanOfflineBundles(CollectionsKt.listOf(bundleId));
                // The error part is null and the list always has exactly one element, the
                // configured record.
                return new UpdateResult<>(CollectionsKt.listOf(MockBundleProvider.this.config), null);
            }
        }).subscribeOn(Schedulers.io);
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  …cribeOn(KxbSchedulers.IO)");
        return single;
    }
}
