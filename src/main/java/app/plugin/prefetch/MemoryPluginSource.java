/*
 * Keeps plugins in an in-memory map keyed by modelKey and serves single lookups from it.
 * savePlugins pairs each requested model with the result at the same position and writes the pair
 * into the map, replacing any older entry for that key. getPlugin reads the map each time it is
 * subscribed. Batch prefetching is not served here, because prefetchPlugins completes without
 * emitting.
 */
package app.plugin.prefetch;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import app.plugin.MapUtils;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;
import model.Plugin2;
import model.PluginModel;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MemoryPluginSource implements PluginSource {
    /**
     * Written from doOnNext callbacks of network observables that run on AppSchedulers.ASYNC, and
     * read on whichever thread subscribes, so it is a concurrent map.
     */
    public final ConcurrentHashMap<String, Plugin2> memoryCache = new ConcurrentHashMap<>();

    @Override
    public Observable<List<Plugin2>> prefetchPlugins(List<PluginModel> list) {
        Object applyOneRefs = PatchProxy.applyOneRefs(list, this, MemoryPluginSource.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(list, "list");
        // Callers get an immediate completion with no items.
        Observable<List<Plugin2>> empty = Observable.empty();
        Intrinsics.checkNotNullExpressionValue(empty, "Observable.empty()");
        return empty;
    }

    @Override
    public Observable<Plugin2> getPlugin(final PluginModel pluginModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginModel, this, MemoryPluginSource.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(pluginModel, "model");
        // The lookup runs inside create, at subscription time rather than when getPlugin is
        // called, so a save that lands between the two is seen.
        Observable<Plugin2> create = Observable.create(new ObservableOnSubscribe<Plugin2>() {
            @Override
            public final void subscribe(ObservableEmitter<Plugin2> observableEmitter) {
                if (!PatchProxy.applyVoidOneRefs(observableEmitter, this, getClass(), "1")) {
                    Intrinsics.checkNotNullParameter(observableEmitter, "it");
                    Plugin2 plugin2 = MemoryPluginSource.this.memoryCache.get(PluginUtils.modelKey(pluginModel));
                    if (plugin2 != null) {
                        PluginModel requestModel = pluginModel;
                        boolean matches;
                        Object applyTwoRefs = PatchProxy.applyTwoRefs(requestModel, plugin2, null, PluginUtils.class, "1");
                        if (applyTwoRefs != PatchProxyResult.class) {
                            matches = (Boolean) applyTwoRefs;
                        } else {
                            // cached entry counts if it has the same name or is the empty placeholder
                            matches = requestModel != null
                                    && (Intrinsics.areEqual(requestModel.name, plugin2.name) || Intrinsics.areEqual(plugin2, PluginUtils.emptyPlugin));
                        }
                        // Because a stored placeholder matches, a model saved as having no result
                        // is answered from memory, and the composite source never reaches the
                        // network for it again.
                        if (matches) {
                            observableEmitter.onNext(plugin2);
                            Log.info("PluginManager", "diff from memory: " + plugin2.name);
                        }
                    }
                    // Completes whether or not an item was emitted, which lets a concat move on to
                    // the next source on a miss.
                    observableEmitter.onComplete();
                }
            }
        });
        Intrinsics.checkNotNullExpressionValue(create, "Observable.create<Plugin…    it.onComplete()\n    }");
        return create;
    }

    @Override
    public void savePlugins(List<PluginModel> list, List<Plugin2> list2) {
        Map map;
        if (!PatchProxy.applyVoidTwoRefs(list, list2, this, MemoryPluginSource.class, "3")) {
            Intrinsics.checkNotNullParameter(list, "reqList");
            Intrinsics.checkNotNullParameter(list2, "resultList");
            List<Plugin2> list3 = list2;
            Plugin2 emptyPlugin = PluginUtils.getEmptyPlugin();
            // PatchProxy may supply the whole key-to-plugin map instead of having it built here.
            Object applyTwoRefs = PatchProxy.applyTwoRefs(list, list3, null, PluginUtils.class, "4");
            if (applyTwoRefs != PatchProxyResult.class) {
                map = (Map) applyTwoRefs;
            } else {
                Intrinsics.checkNotNullParameter(list, "requestList");
                // Pairs by position. For models named a and b and a result list holding only a
                // plugin named a, the key of a maps to that plugin and the key of b to the empty
                // placeholder, since index 1 is missing.
                map = MapUtils.associateIndexed(list, ModelKeyFunction.INSTANCE, new ResultByIndexFunction(list3));
            }
            // putAll overwrites existing entries, so the latest save for a key wins.
            this.memoryCache.putAll(map);
            Log.info("PluginManager", "diff memory save size: " + map.size());
        }
    }
}
