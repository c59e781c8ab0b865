/*
 * Selector returning a model's name; CompositePluginSource.prefetchPlugins uses it to list the
 * requested names in its log.
 */
package app.plugin.prefetch;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.PluginModel;

public final class PrefetchModelNameSelector extends Lambda<CharSequence> implements Function1<PluginModel, CharSequence> {
    public static final PrefetchModelNameSelector INSTANCE = new PrefetchModelNameSelector();

    public PrefetchModelNameSelector() {
        super(1);
    }

    @Override
    public final CharSequence invoke(PluginModel pluginModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginModel, this, PrefetchModelNameSelector.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (CharSequence) applyOneRefs;
        }
        // A null model throws here, which stops prefetchPlugins before any request is built.
        Intrinsics.checkNotNullParameter(pluginModel, "it");
        return pluginModel.name;
    }
}
