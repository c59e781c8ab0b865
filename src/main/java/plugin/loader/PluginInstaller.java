/*
 * Declares one operation that installs a plugin from its config and info and is handed an
 * InstallCallback. It returns a PluginEntry or throws PluginInstallException.
 */
package plugin.loader;

import com.kwai.plugin.dva.install.error.PluginInstallException;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import com.kwai.plugin.dva.repository.model.PluginInfo;

import entry.PluginEntry;
import app.config2.InstallCallback;

public interface PluginInstaller {
    PluginEntry install(PluginConfig pluginConfig, PluginInfo pluginInfo, final InstallCallback callback) throws PluginInstallException;
}
