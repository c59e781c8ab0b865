/*
 * Key function for CompositePluginSource's prefetch cache. It ignores the index and returns
 * PluginUtils.modelKey, so prefetch registrations match getPlugin's lookup key and the memory
 * cache key.
 */
package app.plugin.prefetch;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.PluginModel;

public final class PrefetchModelKeyFunction extends Lambda implements Function2 {
    public static final PrefetchModelKeyFunction INSTANCE = new PrefetchModelKeyFunction();

    public PrefetchModelKeyFunction() {
        super(2);
    }

    public final String invoke(int i, PluginModel pluginModel) {
        if (PatchProxy.isSupport(PrefetchModelKeyFunction.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(Integer.valueOf(i), pluginModel, this, PrefetchModelKeyFunction.class, "1");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (String) applyTwoRefs;
            }
        }
        // A null model throws here.
        Intrinsics.checkNotNullParameter(pluginModel, "item");
        return PluginUtils.modelKey(pluginModel);
    }

    @Override
    public Object invoke(Object index, Object model) {
        // Untyped Function2 bridge: unboxes the index and casts the model before delegating.
        return invoke(((Number) index).intValue(), (PluginModel) model);
    }
}
