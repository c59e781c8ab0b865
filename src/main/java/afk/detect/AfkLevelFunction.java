/*
 * Maps each Boolean emission of the init stream to the plugin's observeAfkLevel stream for the
 * level stored at construction. The emitted value does not choose which stream is returned.
 */
package afk.detect;

import io.reactivex.ObservableSource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class AfkLevelFunction<T, R> implements Function {
    /**
     * Fixed per instance, so one function serves exactly one level.
     */
    public final String afkLevel;

    public AfkLevelFunction(String str) {
        this.afkLevel = str;
    }

    @Override
    public Object apply(Object obj) {
        Object applyOneRefs = PatchProxy.applyOneRefs((Boolean) obj, this, AfkLevelFunction.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (ObservableSource) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter((Boolean) obj, "it");
        return AfkDetectorHelper.instance.plugin2().observeAfkLevel(this.afkLevel);
    }
}
