/*
 * Combines a memory cache, pending batched prefetches and the network into one plugin lookup.
 * getPlugin tries memory first, then the prefetch observable registered under the model's key,
 * then a one-model network request, and keeps only the first item. prefetchPlugins registers its
 * batched network observable under every requested model's key. When results arrive, it saves them
 * to memory and removes those keys. Network results on both paths reach the memory source through
 * savePlugins, so later lookups for the same key come from memory.
 */
package app.plugin.prefetch;

import io.reactivex.Observable;
import app.plugin.MapUtils;
import app.plugin.api.PluginApiProvider;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import model.Plugin2;
import model.PluginModel;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class CompositePluginSource implements PluginSource {
    public final PluginSource memorySource;
    public final PluginSource networkSource;
    /**
     * Maps a modelKey string to the shared batched prefetch observable covering that model.
     * Entries are added when prefetchPlugins is called and removed only when that observable
     * emits, so a failed or never-subscribed prefetch leaves its entries in place.
     */
    public final ConcurrentHashMap<String, Observable<List<Plugin2>>> prefetchCache;

    public CompositePluginSource(PluginApiProvider remoteProvider) {
        Intrinsics.checkNotNullParameter(remoteProvider, "remoteProvider");
        this.memorySource = new MemoryPluginSource();
        this.networkSource = new NetworkPluginSource(remoteProvider);
        this.prefetchCache = new ConcurrentHashMap();
    }

    @Override
    public Observable<Plugin2> getPlugin(final PluginModel pluginModel) {
        // When PatchProxy returns anything other than the PatchProxyResult.class sentinel, that
        // value becomes the method's result.
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginModel, this, CompositePluginSource.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(pluginModel, "model");
        Observable<Plugin2> fromMemory = this.memorySource.getPlugin(pluginModel);
        // Uses the same name_oldMd5_newMd5 key as the memory cache, so a prefetch for another
        // version of the plugin is not picked up.
        Observable<List<Plugin2>> prefetchObservable = this.prefetchCache.get(PluginUtils.modelKey(pluginModel));
        // Reduces the batched list to the first entry whose name equals the requested name, or
        // else the empty placeholder. For example, a list of plugins named a and b, queried for c,
        // yields the placeholder rather than nothing, so this stage emits whenever the prefetch
        // list does.
        Observable empty = prefetchObservable != null ? prefetchObservable.map(new Function<List<Plugin2>, Plugin2>() {
            @Override
            public Plugin2 apply(List<Plugin2> plugins) {
                Object applyResult = PatchProxy.applyOneRefs(plugins, this, getClass(), "1");
                if (applyResult != PatchProxyResult.class) {
                    return (Plugin2) applyResult;
                }
                Intrinsics.checkNotNullParameter(plugins, "it");
                Plugin2 found = null;
                for (Plugin2 plugin : plugins) {
                    if (Intrinsics.areEqual(plugin != null ? plugin.name : null, pluginModel.name)) {
                        found = plugin;
                        break;
                    }
                }
                return found != null ? found : PluginUtils.getEmptyPlugin();
            }
        }) : null;
        // With no pending prefetch, this stage completes at once and concat moves on to the
        // network.
        if (empty == null) {
            empty = Observable.empty();
        }
        // concat subscribes to each source only after the previous one completes, and take(1)
        // disposes the chain after the first item. A memory hit therefore never starts the
        // prefetch or network request, and the network result is saved to memory before it is
        // passed on.
        Observable<Plugin2> take = Observable.concat(fromMemory, empty, this.networkSource.getPlugin(pluginModel).doOnNext(new Consumer<Plugin2>() {
            @Override
            public void accept(Plugin2 plugin) {
                if (!PatchProxy.applyVoidOneRefs(plugin, this, getClass(), "1")) {
                    CompositePluginSource compositePluginSource = CompositePluginSource.this;
                    compositePluginSource.savePlugins(CollectionsKt.listOf(pluginModel), CollectionsKt.listOf(plugin));
                }
            }
        })).take(1);
        Intrinsics.checkNotNullExpressionValue(take, "Observable.concat(memory…refetch, network).take(1)");
        return take;
    }

    @Override
    public Observable<List<Plugin2>> prefetchPlugins(final List<PluginModel> list) {
        Object applyOneRefs = PatchProxy.applyOneRefs(list, this, CompositePluginSource.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(list, "list");
        Log.info("PluginManager", "diff prefetch prepare: " + CollectionsKt.joinToString(list, ", ", "", "", -1, "...", PrefetchModelNameSelector.INSTANCE));
        Observable<List<Plugin2>> prefetch = this.networkSource.prefetchPlugins(list).doOnNext(new Consumer<List<Plugin2>>() {
            @Override
            public void accept(List<Plugin2> resultList) {
                if (!PatchProxy.applyVoidOneRefs(resultList, this, getClass(), "1")) {
                    if (resultList != null) {
                        CompositePluginSource compositePluginSource = CompositePluginSource.this;
                        compositePluginSource.savePlugins(list, resultList);
                    }
                    // Keys are removed only after the results are saved to memory, so a later
                    // getPlugin for these models finds them in the memory source.
                    Iterator<PluginModel> it = list.iterator();
                    while (it.hasNext()) {
                        CompositePluginSource.this.prefetchCache.remove(PluginUtils.modelKey(it.next()));
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("diff from prefetch: ");
                    sb.append(resultList != null ? CollectionsKt.joinToString(resultList, ", ", "", "", -1, "...", PluginNameSelector.INSTANCE) : null);
                    Log.info("PluginManager", sb.toString());
                }
            }
        });
        // Every requested model's key maps to this one observable, so getPlugin calls for any of
        // them share the batch; registration happens before the caller subscribes.
        this.prefetchCache.putAll(MapUtils.associateIndexed(list, PrefetchModelKeyFunction.INSTANCE, new ConstantResultFunction(prefetch)));
        Intrinsics.checkNotNullExpressionValue(prefetch, "mNetworkProvider.prefetc…em) }, { _, _ -> it })) }");
        return prefetch;
    }

    @Override
    public void savePlugins(List<PluginModel> list, List<Plugin2> list2) {
        if (!PatchProxy.applyVoidTwoRefs(list, list2, this, CompositePluginSource.class, "3")) {
            Intrinsics.checkNotNullParameter(list, "reqList");
            Intrinsics.checkNotNullParameter(list2, "resultList");
            // Only the memory source keeps anything; the network source's save just checks its
            // arguments.
            this.memorySource.savePlugins(list, list2);
        }
    }
}
