/*
 * Builds the per-bundle sample ratio list from the kdsBundleSampleRatio config entry.
 * KrnFeatureFlags.bundleSampleRatio caches the first result lazily.
 */
package app.krn.flags;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import config.ConfigHolder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import media.BundleSampleRatio;
import runtimeconfig.RuntimeConfig;

public final class BundleSampleRatioProvider extends Lambda<List<? extends BundleSampleRatio>> implements Function0<List<? extends BundleSampleRatio>> {
    public static final BundleSampleRatioProvider INSTANCE = new BundleSampleRatioProvider();

    public BundleSampleRatioProvider() {
        super(0);
    }

    @Override
    public final List<BundleSampleRatio> invoke() {
        Object apply = PatchProxy.apply(null, this, BundleSampleRatioProvider.class, "1");
        if (apply != PatchProxyResult.class) {
            return (List) apply;
        }
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        if (runtimeConfig != null) {
            // A fresh TypeToken subclass instance is made on each call. Its getType() keeps List<?
            // extends BundleSampleRatio> intact despite erasure, so the config reader knows the
            // element type.
            BundleSampleRatioType typeToken = new BundleSampleRatioType();
            Object obj = runtimeConfig.get("kdsBundleSampleRatio", typeToken.getType(), CollectionsKt.emptyList());
            // A null from get falls through to the same empty list as a missing config. The
            // unpatched path therefore never returns null.
            if (obj != null) {
                return (List) obj;
            }
        }
        return CollectionsKt.emptyList();
    }
}
