package com.kwai.plugin.dva;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import app.work.PluginTask;

/**
 * The app's plugin framework. In this build every plugin's code ships inside the app, so installing
 * a plugin has nothing to fetch: it marks the plugin loaded and its task succeeds with the name.
 */
public final class Dva {

    private static final Dva INSTANCE = new Dva();

    private final Set<String> loaded = ConcurrentHashMap.newKeySet();
    private final PluginInstallManager installManager = new PluginInstallManager();

    private Dva() {
    }

    public static Dva instance() {
        return INSTANCE;
    }

    public boolean isLoaded(String pluginName) {
        return loaded.contains(pluginName);
    }

    public PluginInstallManager getPluginInstallManager() {
        return installManager;
    }

    /** Installs plugins: one task a plugin, started by its first request. */
    public final class PluginInstallManager {

        private final Map<String, PluginTask<String>> tasks = new ConcurrentHashMap<>();

        public PluginTask<String> install(String pluginName) {
            return loadPlugin(pluginName);
        }

        public PluginTask<String> loadPlugin(String pluginName) {
            PluginTask<String> task = tasks.get(pluginName);
            if (task == null) {
                PluginTask<String> created = PluginTask.newInit(null);
                task = tasks.putIfAbsent(pluginName, created);
                if (task == null) {
                    task = created;
                    loaded.add(pluginName);
                    created.onSuccess(pluginName);
                }
            }
            return task;
        }
    }
}
