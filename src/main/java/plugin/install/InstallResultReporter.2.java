package plugin.install;

import com.kwai.robust.PatchProxy;

import app.metrics2.EventReporter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runnable that serializes one install result and sends it as a plugin_install_result event.
 */
public final class InstallResultReporter implements Runnable {
    public final String message;
    public final PluginInstallManager manager;
    public final String pluginName;
    public final int progress;
    public final int resultCode;
    public final long startTime;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, InstallResultReporter.class, "1")) {
            return;
        }
        try {
            PluginInstallManager.InstallReport installReport = new PluginInstallManager.InstallReport(this.startTime, this.pluginName, this.resultCode, this.progress, this.message);
            String data = this.manager.getSerializer().p(installReport);
            // Result code 10200 goes through the sampled logger and is dropped unless test logging
            // is on or the sample hits. Every other code is always logged.
            if (this.resultCode == 10200) {
                Intrinsics.checkNotNullExpressionValue(data, "data");
                PluginLog.logSampled("plugin_install_result", data);
            } else {
                EventReporter.logEvent("plugin_install_result", data);
            }
            String tag = this.manager.tag;
        } catch (Throwable ignored) {
        }
    }

    public InstallResultReporter(PluginInstallManager manager, long startTime, String pluginName, int resultCode, int progress, String message) {
        this.manager = manager;
        this.startTime = startTime;
        this.pluginName = pluginName;
        this.resultCode = resultCode;
        this.progress = progress;
        this.message = message;
    }
}
