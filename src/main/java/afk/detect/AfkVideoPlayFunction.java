/*
 * Stateless Function that swaps each Boolean emission of the init stream for the plugin's
 * observeAfkVideoPlay() stream; AfkDetectorHelper.observeAfkVideoPlay() uses its shared instance.
 */
package afk.detect;

import io.reactivex.ObservableSource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AfkVideoPlayFunction<T, R> implements Function {
    public static final AfkVideoPlayFunction instance = new AfkVideoPlayFunction<>();

    @Override
    public Object apply(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs((Boolean) obj, this, AfkVideoPlayFunction.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ObservableSource) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        // plugin2() is called on each emission, so each emission triggers a fresh PluginManager
        // lookup.
        return AfkDetectorHelper.instance.plugin2().observeAfkVideoPlay();
    }
}
