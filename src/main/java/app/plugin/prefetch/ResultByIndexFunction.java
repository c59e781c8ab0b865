/*
 * Value function for MemoryPluginSource.savePlugins. It pairs the model at an index with the
 * result at the same index and keeps that result only if the two names agree.
 */
package app.plugin.prefetch;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.Plugin2;
import model.PluginModel;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ResultByIndexFunction extends Lambda implements Function2 {
    public final List resultList;

    public ResultByIndexFunction(List list) {
        super(2);
        this.resultList = list;
    }

    public final Plugin2 invoke(int i, PluginModel pluginModel) {
        String str = null;
        if (PatchProxy.isSupport(ResultByIndexFunction.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(Integer.valueOf(i), pluginModel, this, ResultByIndexFunction.class, "1");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (Plugin2) applyTwoRefs;
            }
        }
        Intrinsics.checkNotNullParameter(pluginModel, "model");
        List list = this.resultList;
        // A null result list, or an index beyond its end, gives no candidate.
        Plugin2 plugin2 = list != null ? (Plugin2) CollectionsKt.getOrNull(list, i) : null;
        if (plugin2 != null) {
            str = plugin2.name;
        }
        // Any mismatch, including a missing entry, stores the empty placeholder. For example,
        // models a and b with results b and a store the placeholder for both, since pairing is by
        // position, not by name search.
        if (!Intrinsics.areEqual(str, pluginModel.name)) {
            return PluginUtils.getEmptyPlugin();
        }
        return plugin2;
    }

    @Override
    public Object invoke(Object index, Object model) {
        return invoke(((Number) index).intValue(), (PluginModel) model);
    }
}
