/*
 * Removes plugin folders from the app-private plugins directory by comparing them with the configs
 * the install manager holds. Top-level folder names are matched against plugin names, and the
 * folders inside them against the configured version as a decimal string.
 */
package plugintasks;

import android.content.Context;

import com.kwai.plugin.dva.Dva;
import com.kwai.plugin.dva.repository.model.PluginConfig;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import appenv.AppEnv;

/**
 * Deletes the plugin packages that are no longer needed (plugins/&lt;name&gt;/&lt;version&gt;): those of plugins no
 * longer configured, and the versions other than the configured one.
 */
public final class CleanPluginTask implements Runnable {
    public static final CleanPluginTask INSTANCE = new CleanPluginTask();

    private CleanPluginTask() {
    }

    @Override
    public void run() {
        // If two configs share a name, the later one's version wins.
        Map<String, Integer> versions = new HashMap<>();
        for (PluginConfig config : Dva.instance().getPluginInstallManager().getPluginConfigs()) {
            versions.put(config.name, config.version);
        }
        File[] plugins = AppEnv.getAppContext().getDir("plugins", Context.MODE_PRIVATE).listFiles();
        // listFiles returns null when the directory cannot be listed, and nothing is deleted then.
        if (plugins == null) {
            return;
        }
        for (File plugin : plugins) {
            Integer version = versions.get(plugin.getName());
            if (version == null) {
                delete(plugin);
                continue;
            }
            File[] installed = plugin.listFiles();
            if (installed != null) {
                for (File dir : installed) {
                    // Example: with version 12 configured, folders 11 and 13 are deleted and
                    // folder 12 stays.
                    if (!dir.getName().equals(String.valueOf(version))) {
                        delete(dir);
                    }
                }
            }
        }
    }

    /**
     * Deletes depth-first so that each directory is empty before its own delete; failed deletes
     * are ignored.
     */
    static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
