/*
 * Listens to Dva's load of the kgi_engine plugin. On success it sets KgiEngineManager.pluginLoaded
 * to true, on failure to false, and in both cases schedules PluginLoadTask, which either continues
 * loading or reports the failure.
 */
package app.kgi;

import com.kwai.robust.PatchProxy;

import app.work.ListenerNotifier;

import app.work.PluginTask;

/**
 * 插件加载回调。
 */
public final class KgiPluginLoadCallback implements PluginTask.TaskListener<String> {
    @Override
    public void onStart() {
        ListenerNotifier.notifyStart(this);
    }

    @Override
    public void onProgress(float f) {

    }

    @Override
    public void onSucceed(String str) {
        if (PatchProxy.applyVoidOneRefs(str, this, KgiPluginLoadCallback.class, "1")) {
            return;
        }
        KgiEngineManager kgiEngineManager = KgiEngineManager.instance;
        KgiEngineManager.pluginLoaded = true;
        // 插件加载结束，调度加载任务
        kgiEngineManager.scheduleLoad();
    }

    @Override
    public void onFailed(Exception exc) {
        if (PatchProxy.applyVoidOneRefs(exc, this, KgiPluginLoadCallback.class, "2")) {
            return;
        }
        KgiEngineManager kgiEngineManager = KgiEngineManager.instance;
        // Scheduling after a failure lets PluginLoadTask report PLUG_LOAD_FAIL and post
        // LoadFailedEvent.
        KgiEngineManager.pluginLoaded = false;
        // 插件加载结束，调度加载任务
        kgiEngineManager.scheduleLoad();
    }
}
