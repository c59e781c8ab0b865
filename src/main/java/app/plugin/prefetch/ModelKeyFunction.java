/*
 * Key function for MemoryPluginSource.savePlugins: ignores the index and returns
 * PluginUtils.modelKey of the model, the same key CompositePluginSource uses for its prefetch
 * cache and getPlugin lookups.
 */
package app.plugin.prefetch;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.PluginModel;

public final class ModelKeyFunction extends Lambda implements Function2 {
    public static final ModelKeyFunction INSTANCE = new ModelKeyFunction();

    public ModelKeyFunction() {
        super(2);
    }

    public final String invoke(int i, PluginModel pluginModel) {
        if (PatchProxy.isSupport(ModelKeyFunction.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(Integer.valueOf(i), pluginModel, this, ModelKeyFunction.class, "1");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (String) applyTwoRefs;
            }
        }
        // A null model throws here before any key is built.
        Intrinsics.checkNotNullParameter(pluginModel, "model");
        return PluginUtils.modelKey(pluginModel);
    }

    @Override
    public Object invoke(Object index, Object model) {
        // Bridge for the untyped Function2 call; unboxes the index and casts the model.
        return invoke(((Number) index).intValue(), (PluginModel) model);
    }
}
