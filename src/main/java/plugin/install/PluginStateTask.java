/*
 * Runnable that reads a plugin's current state from PluginManager and reports the outcome to the
 * PluginInstallManager it was built with. State 0 goes to onPluginNotInstalled. States 1 and 2
 * both go to onPluginInstalled with the plugin's version looked up from Dva, and state 1 also logs
 * a "featureApplied" feature event. Any other state triggers no callback. The caller's start time,
 * silent flag, retry count, source and extra info are passed through unchanged.
 */
package plugin.install;

import com.kwai.framework.plugin.PluginManager;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.entity.Plugin;
import com.kwai.plugin.dva.repository.model.PluginInfo;
import com.kwai.robust.PatchProxy;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PluginStateTask implements Runnable {
    public final String extraInfo;
    public final PluginInstallManager manager;
    public final String pluginName;
    public final int retryCount;
    public final boolean silent;
    public final String source;
    public final long startTime;

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, PluginStateTask.class, "1")) {
            return;
        }
        try {
            int state = PluginManager.INSTANCE.getPluginState(this.pluginName);
            if (state != 0) {
                // Stays empty when Dva has no plugin or no plugin info under this name, and the
                // installed callback still runs with it.
                String version = "";
                if (state != 1) {
                    if (state == 2) {
                        Plugin plugin = Dva.instance().getPlugin(this.pluginName);
                        PluginInfo pluginInfo = plugin != null ? plugin.getPluginInfo() : null;
                        if (pluginInfo != null) {
                            // The numeric version field is turned into text for the callback.
                            version = String.valueOf(pluginInfo.version);
                        }
                        this.manager.onPluginInstalled(this.pluginName, version, this.startTime, this.silent, this.retryCount, this.source, this.extraInfo);
                    }
                } else {
                    Plugin plugin2 = Dva.instance().getPlugin(this.pluginName);
                    PluginInfo pluginInfo2 = plugin2 != null ? plugin2.getPluginInfo() : null;
                    if (pluginInfo2 != null) {
                        version = String.valueOf(pluginInfo2.version);
                    }
                    this.manager.onPluginInstalled(this.pluginName, version, this.startTime, this.silent, this.retryCount, this.source, this.extraInfo);
                    PluginInstallManager installManager = this.manager;
                    String featureName = this.pluginName;
                    String extra = this.extraInfo;
                    // If PatchProxy handles the manager's hook for key "9", the featureApplied
                    // event is not logged for this run.
                    Objects.requireNonNull(installManager);
                    if (!PatchProxy.applyVoidTwoRefs(featureName, extra, installManager, PluginInstallManager.class, "9")) {
                        Intrinsics.checkNotNullParameter(featureName, "featureName");
                        installManager.logFeatureEvent(featureName, extra, "featureApplied");
                    }
                }
            } else {
                // Not-installed reports omit version and extra info; the start time is the last
                // argument here.
                this.manager.onPluginNotInstalled(this.pluginName, this.silent, this.retryCount, this.source, this.startTime);
            }
        } catch (Throwable ignored) {
        }
    }

    public PluginStateTask(PluginInstallManager manager, String pluginName, boolean silent, int retryCount, String source, long startTime, String extraInfo) {
        this.manager = manager;
        this.pluginName = pluginName;
        this.silent = silent;
        this.retryCount = retryCount;
        this.source = source;
        this.startTime = startTime;
        this.extraInfo = extraInfo;
    }
}
