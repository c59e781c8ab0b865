package bundle;

import io.reactivex.Single;

import app.bundle.CommentTextPresenter;
import app.bundle3.BundleCallback;

import com.kwai.kxb.PlatformType;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import update.RuntimeConfig;

import java.util.concurrent.Callable;

import kotlin.jvm.internal.Intrinsics;

import kxb.remote.BundleConfig;
import kxb.remote.RemoteUpdater;

import scheduler.MapMarker;

import kotlin.collections.CollectionsKt;

/**
 * Updater of type "Mock" that never contacts a server and always answers with the single config
 * given to it.
 */
public final class MockBundleProvider extends RemoteUpdater {
    public final BundleConfig config;

    public MockBundleProvider(PlatformType platformType, BundleConfig bundleConfig) {
        super(platformType);
        this.config = bundleConfig;
    }

    @Override
    public String getType() {
        return "Mock";
    }

    @Override
    public Single<RuntimeConfig<BundleConfig>> fetchUpdateInfo(final String bundleId, boolean firstOption, boolean secondOption, int mode, BundleCallback bundleCallback) {
        if (PatchProxy.isSupport(MockBundleProvider.class)) {
            Object applyFiveRefs = PatchProxy.apply(new Object[]{bundleId, Boolean.valueOf(firstOption), Boolean.valueOf(secondOption), Integer.valueOf(mode), bundleCallback}, this, MockBundleProvider.class, "1");
            if (applyFiveRefs != PatchProxyResult.class) {
                return (Single) applyFiveRefs;
            }
        }
        Intrinsics.checkNotNullParameter(bundleId, "bundleId");
        Intrinsics.checkNotNullParameter(bundleCallback, "updateListener");
        // The bundle is processed for this platform, then a config holding only this.config is
        // returned; the work runs lazily on subscription, on the IO scheduler.
        Single single = Single.fromCallable(new Callable<RuntimeConfig<BundleConfig>>() {
            @Override
            public final RuntimeConfig<BundleConfig> call() {
                Object apply = PatchProxy.apply(null, this, getClass(), "1");
                if (apply != PatchProxyResult.class) {
                    return (RuntimeConfig) apply;
                }
                CommentTextPresenter.Companion.of(MockBundleProvider.this.getPlatformType()).processBundles(CollectionsKt.listOf(bundleId));
                // The trailing arguments 2 and null are passed as given to RuntimeConfig.
                return new RuntimeConfig<>(CollectionsKt.listOf(MockBundleProvider.this.config), null, 2, null);
            }
        }).subscribeOn(MapMarker.Companion.io());
        Intrinsics.checkNotNullExpressionValue(single, "Single.fromCallable {\n  …cribeOn(KxbSchedulers.IO)");
        return single;
    }
}
