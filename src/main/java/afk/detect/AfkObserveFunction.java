/*
 * Stateless Function that swaps each Boolean emission of the init stream for the plugin's
 * observeAfk() stream, reached through AfkDetectorHelper.instance.
 */
package afk.detect;

import io.reactivex.ObservableSource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AfkObserveFunction<T, R> implements Function {
    public static final AfkObserveFunction instance = new AfkObserveFunction<>();

    @Override
    public Object apply(Object obj) {
        // The Boolean cast runs before any patch or plugin call, so a non-Boolean item fails at
        // once.
        Object applyOneRefs = PatchProxy.applyOneRefs((Boolean) obj, this, AfkObserveFunction.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ObservableSource) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return AfkDetectorHelper.instance.plugin2().observeAfk();
    }
}
