/*
 * Fetches plugin diffs from the remote API. requestDiff serializes the requested models, together
 * with the configured plugin name, into a JSON body and sends it through the API obtained from
 * remoteProvider. It then waits for the reply on the calling thread. getPlugin and prefetchPlugins
 * wrap that blocking call in fromCallable and subscribe on AppSchedulers.ASYNC, so the request
 * runs only when subscribed and off the subscriber's thread. getPlugin narrows the reply to one
 * plugin, and saving does nothing here.
 */
package app.plugin.prefetch;

import io.reactivex.Observable;
import app.gson2.GsonRegistry;
import app.plugin.PluginNameConfig;
import app.plugin.api.PluginApi;
import app.plugin.api.PluginApiProvider;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;
import schedulers.AppSchedulers;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import model.DiffRequest;
import pluginmodel.DiffResponse;
import model.Plugin2;
import model.PluginModel;
import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

public final class NetworkPluginSource implements PluginSource {
    /**
     * resolveApi is called on each request rather than once.
     */
    public final PluginApiProvider remoteProvider;

    public NetworkPluginSource(PluginApiProvider pluginApiProvider) {
        Intrinsics.checkNotNullParameter(pluginApiProvider, "mRemoteProvider");
        this.remoteProvider = pluginApiProvider;
    }

    @Override
    public void savePlugins(List<PluginModel> list, List<Plugin2> list2) {
        // Only validates arguments; network results are cached by the memory source.
        if (!PatchProxy.applyVoidTwoRefs(list, list2, this, NetworkPluginSource.class, "3")) {
            Intrinsics.checkNotNullParameter(list, "reqList");
            Intrinsics.checkNotNullParameter(list2, "resultList");
        }
    }

    @Override
    public Observable<Plugin2> getPlugin(final PluginModel pluginModel) {
        Object applyOneRefs = PatchProxy.applyOneRefs(pluginModel, this, NetworkPluginSource.class, "2");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(pluginModel, "model");
        // Each subscription sends a new request, because nothing is cached in this class.
        Observable observeOn = Observable.fromCallable(new Callable<Plugin2>() {
            @Override
            public final Plugin2 call() {
                Object obj;
                Object applyResult = PatchProxy.apply(null, this, getClass(), "1");
                if (applyResult != PatchProxyResult.class) {
                    return (Plugin2) applyResult;
                }
                // Sends a one-element request for just this model.
                List<Plugin2> requestDiff = NetworkPluginSource.this.requestDiff(CollectionsKt.listOf(pluginModel));
                if (requestDiff != null) {
                    Iterator<Plugin2> it = requestDiff.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        // Takes the first reply entry whose name equals the requested name.
                        if (Intrinsics.areEqual(((Plugin2) obj) != null ? ((Plugin2) obj).name : null, pluginModel.name)) {
                            break;
                        }
                    }
                    Plugin2 plugin2 = (Plugin2) obj;
                    if (plugin2 != null) {
                        return plugin2;
                    }
                }
                // A null reply list and a reply with no matching name both yield the shared empty
                // placeholder, so a successful call emits one item. For example, a request for b
                // with reply names a and c gives the placeholder.
                return PluginUtils.getEmptyPlugin();
            }
        }).subscribeOn(AppSchedulers.ASYNC);
        Intrinsics.checkNotNullExpressionValue(observeOn, "Observable.fromCallable …eOn(KwaiSchedulers.ASYNC)");
        return observeOn;
    }

    @Override
    public Observable<List<Plugin2>> prefetchPlugins(final List<PluginModel> list) {
        Object applyOneRefs = PatchProxy.applyOneRefs(list, this, NetworkPluginSource.class, "1");
        if (applyOneRefs != PatchProxyResult.class) {
            return (Observable) applyOneRefs;
        }
        Intrinsics.checkNotNullParameter(list, "list");
        Observable observeOn = Observable.fromCallable(new Callable<List<? extends Plugin2>>() {
            @Override
            public final List<Plugin2> call() {
                Object applyResult = PatchProxy.apply(null, this, getClass(), "1");
                // The reply list is emitted as is, in server order, with no name matching; the
                // pairing with requests happens later in MemoryPluginSource.savePlugins.
                return applyResult != PatchProxyResult.class ? (List) applyResult : NetworkPluginSource.this.requestDiff(list);
            }
        }).subscribeOn(AppSchedulers.ASYNC);
        Intrinsics.checkNotNullExpressionValue(observeOn, "Observable.fromCallable …eOn(KwaiSchedulers.ASYNC)");
        return observeOn;
    }

    /**
     * Blocks the calling thread at blockingGet until the query finishes, which is why both public
     * methods move it onto AppSchedulers.ASYNC. An exception thrown there leaves this method and
     * surfaces as an error of the wrapping observable.
     */
    public final List<Plugin2> requestDiff(List<PluginModel> list) {
        List<Plugin2> list2;
        String str;
        Object applyOneRefs = PatchProxy.applyOneRefs(list, this, NetworkPluginSource.class, "4");
        if (applyOneRefs != PatchProxyResult.class) {
            return (List) applyOneRefs;
        }
        Log.info("PluginManager", "diff request start req: " + CollectionsKt.joinToString(list, ", ", "", "", -1, "...", DiffModelNameSelector.INSTANCE));
        // The body pairs the configured plugin name with the full model list, serialized with the
        // shared Gson instance.
        String toJson = GsonRegistry.gson.toJson((Object) new DiffRequest(PluginNameConfig.getPluginName(), list));
        RequestBody create = RequestBody.create(MediaType.parse("application/json"), toJson);
        PluginApi resolveApi = this.remoteProvider.resolveApi();
        Intrinsics.checkNotNullExpressionValue(create, "requestBody");
        DiffResponse diffResponse = resolveApi.queryDiff(create).blockingGet();
        // A null response gives null rather than an empty list, and getPlugin turns that null into
        // the empty placeholder.
        if (diffResponse != null) {
            list2 = diffResponse.diffList;
        } else {
            list2 = null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("diff request done rep: ");
        if (list2 != null) {
            str = CollectionsKt.joinToString(list2, ", ", "", "", -1, "...", DiffPluginNameSelector.INSTANCE);
        } else {
            str = null;
        }
        sb.append(str);
        Log.info("PluginManager", sb.toString());
        return list2;
    }
}
