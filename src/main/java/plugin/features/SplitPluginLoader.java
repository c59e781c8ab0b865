/*
 * Callable that blocks on the split plugin future and returns only the configurations accepted by
 * PluginConstants.FEATURE_PLUGIN_RULE. The shared INSTANCE is the callable behind
 * PluginConfigProvider's Single.
 */
package plugin.features;

import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import plugins.PluginConstants;

import split.SplitManager;

public final class SplitPluginLoader<V> implements Callable {
  public static final SplitPluginLoader INSTANCE = new SplitPluginLoader<>();
  @Override
  public Object call() throws InterruptedException, ExecutionException {
    List obj;
    Object apply = PatchProxy.apply(null, this, SplitPluginLoader.class, "1");
    if (apply != PatchProxyResult.class) {
      obj = (List) apply;
    } else {
      // get() blocks the calling thread until the split plugin collection is ready, and call()
      // passes on an interruption or an execution failure.
      Collection<PluginConfig> configs = SplitManager.Companion.getSplitPlugins().get();
      Intrinsics.checkNotNullExpressionValue(configs, "SplitManager.getSplitPlugins().get()");

      Objects.requireNonNull(PluginConstants.Companion);
      // Builds a new list of the configs the rule accepts, keeping their original order; an empty
      // collection yields an empty list.
      obj = CollectionsKt.filter(configs, PluginConstants.FEATURE_PLUGIN_RULE);
    }
    return obj;
  }
}
