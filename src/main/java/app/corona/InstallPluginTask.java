/*
 * Callable that starts the corona_base_plugin install through the Dva install manager and sends
 * the outcome to the callback through a PluginInstallListener.
 */
package app.corona;

import com.kwai.plugin.dva.Dva;

import java.util.concurrent.Callable;

public final class InstallPluginTask implements Callable {
    public final InstallCallback callback;

    public InstallPluginTask(InstallCallback callback) {
        this.callback = callback;
    }

    @Override
    public final Object call() {
        InstallCallback callback = this.callback;
        Dva.instance().getPluginInstallManager().install("corona_base_plugin").addListener(new PluginInstallListener(callback));
        // Returns TRUE as soon as the install is requested, before the install finishes.
        return Boolean.TRUE;
    }
}
