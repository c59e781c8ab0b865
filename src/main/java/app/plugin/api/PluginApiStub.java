/*
 * PluginApi handed out by PluginApiProvider outside the main process. Every method first asks its
 * patch hook and returns that value if one is supplied. Otherwise it checks its required arguments
 * and returns a fixed result without building any request. A caller that blocks on one of its
 * Singles without a timeout therefore never returns.
 */
package app.plugin.api;

import io.reactivex.Single;
import io.reactivex.Completable;

import diffmodel.DiffFile;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.RequestBody;

import pluginmodel.DiffResponse;
import pluginmodel.DispatchResponse;
import pluginmodel.FeaturesResponse;
import pluginmodel.UpdateInfo;

// No-op API: queries never emit and reports complete immediately.
public final class PluginApiStub implements PluginApi {
    @Override
    public Single<FeaturesResponse> queryFeatures(String plugins) {
        // PatchProxyResult.class is the "not handled" sentinel: any other value, even null, is
        // returned in place of the body.
        Object apply = PatchProxy.applyOneRefs(plugins, this, PluginApiStub.class, "7");
        if (apply != PatchProxyResult.class) {
            return (Single) apply;
        }
        // Throws when plugins is null, before any Single is created.
        Intrinsics.checkNotNullParameter(plugins, "plugins");
        // Single.never() calls neither onSuccess nor onError, so subscribers are left waiting with
        // no result.
        Single<FeaturesResponse> never = Single.never();
        Intrinsics.checkNotNullExpressionValue(never, "Single.never()");
        return never;
    }

    @Override
    public Single<DispatchResponse> dispatchPlugins(String pluginUrls) {
        Object apply = PatchProxy.applyOneRefs(pluginUrls, this, PluginApiStub.class, "9");
        if (apply != PatchProxyResult.class) {
            return (Single) apply;
        }
        Intrinsics.checkNotNullParameter(pluginUrls, "pluginUrls");
        Single<DispatchResponse> never = Single.never();
        Intrinsics.checkNotNullExpressionValue(never, "Single.never()");
        return never;
    }

    @Override
    public Single<DiffResponse> queryDiff(RequestBody body) {
        Object apply = PatchProxy.applyOneRefs(body, this, PluginApiStub.class, "4");
        if (apply != PatchProxyResult.class) {
            return (Single) apply;
        }
        // Only checks that body is non-null; its contents are never read.
        Intrinsics.checkNotNullParameter(body, "body");
        Single<DiffResponse> never = Single.never();
        Intrinsics.checkNotNullExpressionValue(never, "Single.never()");
        return never;
    }

    @Override
    public Single<DiffFile> tryQueryDiffFile(RequestBody body) {
        Object apply = PatchProxy.applyOneRefs(body, this, PluginApiStub.class, "6");
        if (apply != PatchProxyResult.class) {
            return (Single) apply;
        }
        Intrinsics.checkNotNullParameter(body, "body");
        Single<DiffFile> never = Single.never();
        Intrinsics.checkNotNullExpressionValue(never, "Single.never()");
        return never;
    }

    @Override
    public Single<DiffFile> queryDiffFile(RequestBody body) {
        Object apply = PatchProxy.applyOneRefs(body, this, PluginApiStub.class, "5");
        if (apply != PatchProxyResult.class) {
            return (Single) apply;
        }
        Intrinsics.checkNotNullParameter(body, "body");
        Single<DiffFile> never = Single.never();
        Intrinsics.checkNotNullExpressionValue(never, "Single.never()");
        return never;
    }

    @Override
    public Completable loadReport(String pluginIds, String source) {
        Object apply = PatchProxy.applyTwoRefs(pluginIds, source, this, PluginApiStub.class, "2");
        if (apply != PatchProxyResult.class) {
            return (Completable) apply;
        }
        // The check reports the argument as "uids", so that name, not pluginIds, appears in the
        // error; source is not checked and may be null.
        Intrinsics.checkNotNullParameter(pluginIds, "uids");
        // Completable.complete() signals completion as soon as it is subscribed, so callers treat
        // the report as done without anything being sent.
        Completable complete = Completable.complete();
        Intrinsics.checkNotNullExpressionValue(complete, "Completable.complete()");
        return complete;
    }

    @Override
    public Completable downloadReport(String pluginIds, String source) {
        Object apply = PatchProxy.applyTwoRefs(pluginIds, source, this, PluginApiStub.class, "3");
        if (apply != PatchProxyResult.class) {
            return (Completable) apply;
        }
        // Same checks as loadReport: pluginIds must be non-null, source may be null.
        Intrinsics.checkNotNullParameter(pluginIds, "uids");
        Completable complete = Completable.complete();
        Intrinsics.checkNotNullExpressionValue(complete, "Completable.complete()");
        return complete;
    }

    @Override
    public Completable reportFeature(int taskId, String pluginName, String type) {
        // isSupport is checked first so that boxing taskId into an Integer and calling the hook
        // only happen when it returns true.
        if (PatchProxy.isSupport(PluginApiStub.class)) {
            Object apply = PatchProxy.applyThreeRefs(Integer.valueOf(taskId), pluginName, type, this, PluginApiStub.class, "8");
            if (apply != PatchProxyResult.class) {
                return (Completable) apply;
            }
        }
        // taskId is a primitive and needs no check; a null pluginName or type throws.
        Intrinsics.checkNotNullParameter(pluginName, "pluginName");
        Intrinsics.checkNotNullParameter(type, "type");
        Completable complete = Completable.complete();
        Intrinsics.checkNotNullExpressionValue(complete, "Completable.complete()");
        return complete;
    }

    @Override
    public Single<UpdateInfo> checkUpdate(String sdkVersion, String minSdkVersion, String plugins, String source, Long updateTime) {
        // Same guard as reportFeature, here sparing the five-element argument array.
        if (PatchProxy.isSupport(PluginApiStub.class)) {
            Object apply = PatchProxy.apply(new Object[]{sdkVersion, minSdkVersion, plugins, source, updateTime}, this, PluginApiStub.class, "1");
            if (apply != PatchProxyResult.class) {
                return (Single) apply;
            }
        }
        // source and updateTime are left unchecked, so either may be null here.
        Intrinsics.checkNotNullParameter(sdkVersion, "sdkVersion");
        Intrinsics.checkNotNullParameter(minSdkVersion, "minSdkVersion");
        Intrinsics.checkNotNullParameter(plugins, "plugins");
        // Like the other queries, an update check through the stub never delivers an UpdateInfo.
        Single<UpdateInfo> never = Single.never();
        Intrinsics.checkNotNullExpressionValue(never, "Single.never()");
        return never;
    }
}
