/*
 * A Kotlin two-argument function that ignores its index and model and returns the observable it
 * was built with. CompositePluginSource passes it as the value function when filling its prefetch
 * cache, so every requested model maps to the same batched request.
 */
package app.plugin.prefetch;

import io.reactivex.Observable;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.Plugin2;
import model.PluginModel;

import java.util.List;

public final class ConstantResultFunction extends Lambda implements Function2 {
    public final Observable<List<Plugin2>> result;

    public ConstantResultFunction(Observable<List<Plugin2>> observable) {
        super(2);
        this.result = observable;
    }

    public final Observable<List<Plugin2>> invoke(int i, PluginModel pluginModel) {
        if (PatchProxy.isSupport(ConstantResultFunction.class)) {
            Object applyTwoRefs = PatchProxy.applyTwoRefs(Integer.valueOf(i), pluginModel, this, ConstantResultFunction.class, "1");
            if (applyTwoRefs != PatchProxyResult.class) {
                return (Observable) applyTwoRefs;
            }
        }
        Intrinsics.checkNotNullParameter(pluginModel, "<anonymous parameter 1>");
        return this.result;
    }

    @Override
    public Object invoke(Object index, Object model) {
        // Generic bridge: unboxes the index from Number and casts the model, so an argument of the
        // wrong type fails with ClassCastException.
        return invoke(((Number) index).intValue(), (PluginModel) model);
    }
}
