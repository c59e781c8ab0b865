/*
 * Shared helpers: a single empty placeholder plugin that stands for no result, and the cache key
 * for a model.
 */
package app.plugin.prefetch;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.internal.Intrinsics;
import model.Plugin2;
import model.PluginModel;
import kotlin.collections.CollectionsKt;

public final class PluginUtils {
    public static final Plugin2 emptyPlugin = new Plugin2("", CollectionsKt.emptyList(), "", 0);

    public static final Plugin2 getEmptyPlugin() {
        return emptyPlugin;
    }

    public static final String modelKey(PluginModel pluginModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginModel, (Object) null, PluginUtils.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (String) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(pluginModel, "model");
        // Joins name, oldMd5 and newMd5 with underscores. For example, name p, oldMd5 1 and newMd5
        // 2 give p_1_2, so each version pair gets its own cache entry.
        return pluginModel.name + '_' + pluginModel.oldMd5 + '_' + pluginModel.newMd5;
    }
}
