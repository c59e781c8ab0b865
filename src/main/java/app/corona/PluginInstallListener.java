/*
 * Adapts the listener events of the plugin install task to an InstallCallback. Success and failure
 * are forwarded, progress is ignored, and start goes only to ListenerNotifier.
 */
package app.corona;

import app.work.ListenerNotifier;
import app.work.PluginTask;

import com.kwai.robust.PatchProxy;

public class PluginInstallListener implements PluginTask.TaskListener {
    public final InstallCallback callback;

    public PluginInstallListener(InstallCallback callback) {
        this.callback = callback;
    }

    /**
     * Progress updates are dropped because InstallCallback has no progress method.
     */
    @Override
    public void onProgress(float v) {
    }

    @Override
    public void onSucceed(Object o) {
        if (PatchProxy.applyVoidOneRefs((String) o, this, PluginInstallListener.class, "1")) {
            return;
        }
        this.callback.onSuccess();
    }

    @Override
    public void onFailed(Exception exception) {
        if (PatchProxy.applyVoidOneRefs(exception, this, PluginInstallListener.class, "2")) {
            return;
        }
        // The failure exception is passed to the callback unchanged.
        this.callback.onFailure(exception);
    }

    @Override
    public void onStart() {
        ListenerNotifier.notifyStart(this);
    }
}
