/*
 * Listens to the antispam plugin install task. When the install succeeds, it preloads a
 * PluginService fetched from PluginManager. Start events go to ListenerNotifier, and failure and
 * progress events are ignored.
 */
package antispam;

import com.kwai.feature.api.platform.antispam.AntispamInitModule;
import com.kwai.robust.PatchProxy;

import plugin.loader2.PluginService;

import app.work.ListenerNotifier;
import app.work.PluginTask;

import plugin.PluginManager;

public class AntispamDownloadListener implements PluginTask.TaskListener {

    /**
     * Antispam module that AntispamInstallConsumer passed in when it created this listener.
     */
    public final AntispamInitModule antispamModule;

    /**
     * 构造函数
     *
     * @param antispamModule Antispam实例
     */
    public AntispamDownloadListener(AntispamInitModule antispamModule) {
        this.antispamModule = antispamModule;
    }

    @Override
    public void onStart() {
        ListenerNotifier.notifyStart(this);
    }

    @Override
    public void onSucceed(Object result) {
        // The PatchProxy hook receives the result cast to String. Only when the hook returns false
        // does the default path run and preload the plugin service.
        if (!PatchProxy.applyVoidOneRefs((String) result, this, AntispamDownloadListener.class, "1")) {
            ((PluginService) PluginManager.get(-1094585357)).preload();
        }
    }

    @Override
    public void onFailed(Exception ex) {
    }

    @Override
    public void onProgress(float progress) {
    }
}
