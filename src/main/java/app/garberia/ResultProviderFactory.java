/*
 * Zero-argument Kotlin function whose INSTANCE wraps the analysis map from GarbeRiaPluginHelper in
 * a new ResultProvider on each invoke. The map is read at invoke time, not when the factory is
 * created.
 */
package app.garberia;

import analyseresult.ResultProvider;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultProviderFactory extends Lambda<ResultProvider> implements Function0<ResultProvider> {
    public static final ResultProviderFactory INSTANCE = new ResultProviderFactory();

    public ResultProviderFactory() {
        super(0);
    }

    @Override
    public final ResultProvider invoke() {
        Object o = PatchProxy.apply(null, this, ResultProviderFactory.class, "1");
        if (o != PatchProxyResult.class) {
            return (ResultProvider) o;
        }
        // Yields a provider over an empty map whenever the plugin is disabled, per
        // getAnalyseResult.
        return new ResultProvider(GarbeRiaPluginHelper.INSTANCE.getAnalyseResult());
    }
}
