/*
 * Runnable that reports how a plugin install ended, picking the PluginInstallManager report from
 * the plugin's current install state in PluginManager. State 0 leads to reportInstallEnd. States 1
 * and 2 lead to reportInstallEndWithVersion, with the installed version taken from Dva. Any other
 * state reports nothing, and any Throwable is caught and dropped.
 */
package plugin.install;

import com.kwai.framework.plugin.PluginManager;
import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.entity.Plugin;
import com.kwai.plugin.dva.repository.model.PluginInfo;
import com.kwai.robust.PatchProxy;

/**
 * 插件安装过程执行Runnable任务
 *
 * 该类实现了 [Runnable] 接口，按插件的安装状态，
 * 通过 [PluginInstallManager] 上报安装结果；已安装的插件会附带其版本号。
 */
public final class InstallStatusTask implements Runnable {
    public final String pluginName;
    public final int resultCode;
    public final String errorMsg;
    public final long durationMs;
    public final PluginInstallManager logger;
    public final boolean isFirstInstall;
    public final boolean isSilent;

    public InstallStatusTask(PluginInstallManager logger, String pluginName, boolean isSilent, int resultCode, String errorMsg, long durationMs, boolean isFirstInstall) {
        this.logger = logger;
        this.pluginName = pluginName;
        this.isSilent = isSilent;
        this.resultCode = resultCode;
        this.errorMsg = errorMsg;
        this.durationMs = durationMs;
        this.isFirstInstall = isFirstInstall;
    }

    @Override
    public final void run() {
        if (PatchProxy.applyVoid(null, this, InstallStatusTask.class, "1")) {
            return;
        }
        try {
            int installState = PluginManager.INSTANCE.getInstallState(this.pluginName);
            if (installState != 0) {
                if (installState == 1 || installState == 2) {
                    Plugin plugin = Dva.instance().getPlugin(this.pluginName);
                    PluginInfo pluginInfo;
                    String version;
                    // The version is String.valueOf(pluginInfo.version), so 42 becomes "42"; if
                    // Dva has no plugin or the plugin has no PluginInfo, an empty string is sent
                    // instead.
                    if (plugin == null || (pluginInfo = plugin.getPluginInfo()) == null
                            || (version = String.valueOf(pluginInfo.version)) == null) {
                        version = "";
                    }
                    this.logger.reportInstallEndWithVersion(this.pluginName, version, this.durationMs, this.isSilent, this.resultCode, this.errorMsg, this.isFirstInstall);
                }
                return;
            }
            // The argument order differs from the versioned call: here durationMs comes after
            // errorMsg, not after the version.
            this.logger.reportInstallEnd(this.pluginName, this.isSilent, this.resultCode, this.errorMsg, this.durationMs, this.isFirstInstall);
        } catch (Throwable e) {
        }
    }
}
