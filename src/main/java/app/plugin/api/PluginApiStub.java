package app.plugin.api;

import ae3.a0_2;
import ae3.a_2;

import diffmodel.DiffFile;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import jf3.k0_2;

import okhttp3.RequestBody;

import pluginmodel.DiffResponse;
import pluginmodel.DispatchResponse;
import pluginmodel.FeaturesResponse;
import pluginmodel.UpdateInfo;

// No-op API: queries never emit and reports complete immediately.
public final class PluginApiStub implements PluginApi {
    /**
     * Returned instead of the real API outside the main process. Queries never emit or fail, so
     * subscribers wait forever; reports complete at once.
     */
    @Override
    public a0_2<FeaturesResponse> queryFeatures(String plugins) {
        // An installed patch may replace the whole method; PatchProxyResult.class is the sentinel
        // meaning "run the original body".
        Object apply = PatchProxy.applyOneRefs(plugins, this, PluginApiStub.class, "7");
        if (apply != PatchProxyResult.class) {
            return (a0_2) apply;
        }
        // Arguments are still null-checked, so a null here throws even though nothing is sent.
        k0_2.p(plugins, "plugins");
        a0_2<FeaturesResponse> never = a0_2.t();
        k0_2.o(never, "Single.never()");
        return never;
    }

    @Override
    public a0_2<DispatchResponse> dispatchPlugins(String pluginUrls) {
        Object apply = PatchProxy.applyOneRefs(pluginUrls, this, PluginApiStub.class, "9");
        if (apply != PatchProxyResult.class) {
            return (a0_2) apply;
        }
        k0_2.p(pluginUrls, "pluginUrls");
        a0_2<DispatchResponse> never = a0_2.t();
        k0_2.o(never, "Single.never()");
        return never;
    }

    @Override
    public a0_2<DiffResponse> queryDiff(RequestBody body) {
        Object apply = PatchProxy.applyOneRefs(body, this, PluginApiStub.class, "4");
        if (apply != PatchProxyResult.class) {
            return (a0_2) apply;
        }
        k0_2.p(body, "body");
        a0_2<DiffResponse> never = a0_2.t();
        k0_2.o(never, "Single.never()");
        return never;
    }

    @Override
    public a0_2<DiffFile> tryQueryDiffFile(RequestBody body) {
        Object apply = PatchProxy.applyOneRefs(body, this, PluginApiStub.class, "6");
        if (apply != PatchProxyResult.class) {
            return (a0_2) apply;
        }
        k0_2.p(body, "body");
        a0_2<DiffFile> never = a0_2.t();
        k0_2.o(never, "Single.never()");
        return never;
    }

    @Override
    public a0_2<DiffFile> queryDiffFile(RequestBody body) {
        Object apply = PatchProxy.applyOneRefs(body, this, PluginApiStub.class, "5");
        if (apply != PatchProxyResult.class) {
            return (a0_2) apply;
        }
        k0_2.p(body, "body");
        a0_2<DiffFile> never = a0_2.t();
        k0_2.o(never, "Single.never()");
        return never;
    }

    @Override
    public a_2 loadReport(String pluginIds, String source) {
        Object apply = PatchProxy.applyTwoRefs(pluginIds, source, this, PluginApiStub.class, "2");
        if (apply != PatchProxyResult.class) {
            return (a_2) apply;
        }
        // The check reports the name "uids", not "pluginIds".
        k0_2.p(pluginIds, "uids");
        a_2 complete = a_2.f();
        k0_2.o(complete, "Completable.complete()");
        return complete;
    }

    @Override
    public a_2 downloadReport(String pluginIds, String source) {
        Object apply = PatchProxy.applyTwoRefs(pluginIds, source, this, PluginApiStub.class, "3");
        if (apply != PatchProxyResult.class) {
            return (a_2) apply;
        }
        k0_2.p(pluginIds, "uids");
        a_2 complete = a_2.f();
        k0_2.o(complete, "Completable.complete()");
        return complete;
    }

    @Override
    public a_2 reportFeature(int taskId, String pluginName, String type) {
        // Methods with three or more arguments first ask whether any patch exists, to skip
        // building the argument array.
        if (PatchProxy.isSupport(PluginApiStub.class)) {
            Object apply = PatchProxy.applyThreeRefs(Integer.valueOf(taskId), pluginName, type, this, PluginApiStub.class, "8");
            if (apply != PatchProxyResult.class) {
                return (a_2) apply;
            }
        }
        k0_2.p(pluginName, "pluginName");
        k0_2.p(type, "type");
        a_2 complete = a_2.f();
        k0_2.o(complete, "Completable.complete()");
        return complete;
    }

    @Override
    public a0_2<UpdateInfo> checkUpdate(String sdkVersion, String minSdkVersion, String plugins, String source, Long updateTime) {
        if (PatchProxy.isSupport(PluginApiStub.class)) {
            Object apply = PatchProxy.apply(new Object[]{sdkVersion, minSdkVersion, plugins, source, updateTime}, this, PluginApiStub.class, "1");
            if (apply != PatchProxyResult.class) {
                return (a0_2) apply;
            }
        }
        k0_2.p(sdkVersion, "sdkVersion");
        k0_2.p(minSdkVersion, "minSdkVersion");
        k0_2.p(plugins, "plugins");
        a0_2<UpdateInfo> never = a0_2.t();
        k0_2.o(never, "Single.never()");
        return never;
    }
}
