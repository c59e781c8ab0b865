package k11;

import com.kwai.framework.plugin.PluginManager;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.install.DownloadListener;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.velbeno.utility.Log;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/** The plugin framework's hooks at the end of its init: counts of resets and installs, switch observers, reports. */
public final class EndCallback {
    private static final String TAG = "PluginManager";
    private static final AtomicInteger configResets = new AtomicInteger();
    private static final AtomicInteger installed = new AtomicInteger();
    private static final AtomicInteger failed = new AtomicInteger();
    private static final AtomicBoolean monitorStarted = new AtomicBoolean();
    private static final AtomicBoolean observersRegistered = new AtomicBoolean();
    private static final AtomicBoolean reportersRegistered = new AtomicBoolean();

    private EndCallback() {
    }

    /** The stored plugin configs were cleared (system or app update). */
    public static void onConfigReset() {
        Log.info(TAG, "plugin config reset " + configResets.incrementAndGet());
    }

    public static int getConfigResetCount() {
        return configResets.get();
    }

    /** Counts install outcomes from now on (once). */
    public static void initMonitor() {
        if (monitorStarted.compareAndSet(false, true)) {
            Dva.instance().getPluginInstallManager().addListener((action, pluginName, type, priority, reason) -> {
                if (action == DownloadListener.ACTION_INSTALLED) {
                    installed.incrementAndGet();
                } else if (action == DownloadListener.ACTION_FAILED) {
                    failed.incrementAndGet();
                }
            });
        }
    }

    public static int getInstalledCount() {
        return installed.get();
    }

    public static int getFailedCount() {
        return failed.get();
    }

    /** Follows the loader switches into the plugin settings (once). */
    public static void registerObservers() {
        if (observersRegistered.compareAndSet(false, true)) {
            SwitchConfig.getInstance().addListener("host_library_first",
                    (group, item) -> PluginManager.INSTANCE.updatePluginSettings());
        }
    }

    /** Logs each failed install with its reason (once). */
    public static void registerReporters() {
        if (reportersRegistered.compareAndSet(false, true)) {
            Dva.instance().getPluginInstallManager().addListener((action, pluginName, type, priority, reason) -> {
                if (action == DownloadListener.ACTION_FAILED) {
                    Log.warn(TAG, "install failed: " + pluginName + " " + reason);
                }
            });
        }
    }
}
