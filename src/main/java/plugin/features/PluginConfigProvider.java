/*
 * Supplies the feature plugin configurations as an RxJava Single. On each subscription, the Single
 * runs SplitPluginLoader.INSTANCE, which reads the split plugins and keeps the ones that match the
 * feature rule.
 */
package plugin.features;

import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import io.reactivex.Single;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PluginConfigProvider implements PluginConfigSource {
  @Override
  public Single<List<PluginConfig>> loadPluginConfigs() {
    // When the patch hook returns anything other than the PatchProxyResult.class marker, that
    // value replaces the whole method and the Single below is never built.
    Object apply = PatchProxy.apply(null, this, PluginConfigProvider.class, "1");
    if (apply != PatchProxyResult.class) {
      return (Single) apply;
    }
    Single<List<PluginConfig>> pluginConfigsSingle = Single.fromCallable(SplitPluginLoader.INSTANCE);
    Intrinsics.checkNotNullExpressionValue(pluginConfigsSingle, "Single.fromCallable {\n  \u2026getFeatureConfigs()\n    }");
    return pluginConfigsSingle;
  }
}
