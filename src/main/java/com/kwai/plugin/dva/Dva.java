package com.kwai.plugin.dva;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.work.PluginTask;
import appenv.AppEnv;
import com.kwai.plugin.dva.entity.Plugin;
import com.kwai.plugin.dva.repository.model.PluginInfo;
import com.kwai.plugin.dva.repository.model.PluginConfig;
import plugin.features.PluginConfigProvider;
import plugin.install.PluginInstallListener;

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

    /** The loaded plugin of that name, or null while it is not loaded. */
    public Plugin getPlugin(String pluginName) {
        return isLoaded(pluginName) ? new BundledPlugin(pluginName) : null;
    }

    public PluginInstallManager getPluginInstallManager() {
        return installManager;
    }

    private final app.download2.Downloader downloader = new app.download2.DownloadExecutor();
    private volatile app.config2.ConfigListener installReporter;

    /** Fetches plugin packages for the install process. */
    public app.download2.Downloader getDownloader() {
        return downloader;
    }

    /** Reports the install process's results through the plugin install logger. */
    public app.config2.ConfigListener getInstallReporter() {
        if (installReporter == null) {
            synchronized (this) {
                if (installReporter == null) {
                    installReporter = new plugin.install.PluginResultListener(
                            new plugin.install.PluginInstallManager(AppEnv.getAppContext()));
                }
            }
        }
        return installReporter;
    }

    /** Installs plugins: one task a plugin, started by its first request. */
    public final class PluginInstallManager {

        private final Map<String, PluginTask<String>> tasks = new ConcurrentHashMap<>();

        private final List<PluginInstallListener> installListeners = new CopyOnWriteArrayList<>();

        private final List<com.kwai.plugin.dva.install.DownloadListener> stateListeners = new CopyOnWriteArrayList<>();

        private volatile List<PluginConfig> pluginConfigs;

        /** The configs of the plugins that can be installed, read once from the plugin config source. */
        public synchronized List<PluginConfig> getPluginConfigs() {
            if (pluginConfigs == null) {
                pluginConfigs = new PluginConfigProvider().loadPluginConfigs()
                        .onErrorReturnItem(Collections.emptyList()).blockingGet();
            }
            return pluginConfigs;
        }

        /** Drops every installed plugin; each is installed again on its next request. */
        public void deleteAll() {
            tasks.clear();
            loaded.clear();
        }

        /** Adds the configs, each replacing a known config of the same name. */
        public synchronized void updatePluginConfigs(List<PluginConfig> configs) {
            Map<String, PluginConfig> byName = new java.util.LinkedHashMap<>();
            for (PluginConfig config : getPluginConfigs()) {
                byName.put(config.name, config);
            }
            for (PluginConfig config : configs) {
                byName.put(config.name, config);
            }
            pluginConfigs = new java.util.ArrayList<>(byName.values());
        }

        public PluginTask<String> install(String pluginName) {
            return loadPlugin(pluginName);
        }

        /** The install task of the plugin, started by its first request. */
        public PluginTask<String> createTask(String pluginName) {
            return install(pluginName);
        }

        public PluginTask<String> requestInstall(String pluginName) {
            return install(pluginName);
        }

        public PluginTask<String> startInstall(String pluginName) {
            return install(pluginName);
        }

        /** Installs each plugin; the task succeeds with the names once all are installed. */
        public PluginTask<List<String>> startInstall(List<String> pluginNames) {
            PluginTask<List<String>> all = PluginTask.newInit(null);
            String failed = null;
            for (String pluginName : pluginNames) {
                install(pluginName);
                if (failed == null && !isLoaded(pluginName)) {
                    failed = pluginName;
                }
            }
            if (failed != null) {
                all.onFailure(new IllegalStateException("Plugin not installed: " + failed));
                return all;
            }
            all.onSuccess(pluginNames);
            return all;
        }

        public PluginTask<String> installPlugin(String pluginName) {
            return install(pluginName);
        }

        /** The install task of the plugin: the running or finished one, else a new install. */
        public PluginTask<String> getInstallTask(String pluginName) {
            return install(pluginName);
        }

        public boolean isInstalled(String pluginName) {
            return isLoaded(pluginName);
        }

        /** A bundled plugin has nothing to download, so it counts as downloaded once installed. */
        public boolean isPluginDownloaded(String pluginName) {
            return isLoaded(pluginName);
        }

        /** The listener is told before each install; one that throws fails that install. */
        public void addInstallListener(PluginInstallListener listener) {
            installListeners.add(listener);
        }

        public void removeInstallListener(PluginInstallListener listener) {
            installListeners.remove(listener);
        }

        /** The listener is told each install outcome (installed or failed with its reason). */
        public void addListener(com.kwai.plugin.dva.install.DownloadListener listener) {
            stateListeners.add(listener);
        }

        public void removeListener(com.kwai.plugin.dva.install.DownloadListener listener) {
            stateListeners.remove(listener);
        }

        private void tellState(long action, String pluginName, String reason) {
            for (com.kwai.plugin.dva.install.DownloadListener listener : stateListeners) {
                listener.onStateChanged(action, pluginName, 0, 0, reason);
            }
        }

        public PluginTask<String> loadPlugin(String pluginName) {
            PluginTask<String> task = tasks.get(pluginName);
            if (task == null) {
                PluginTask<String> created = PluginTask.newInit(null);
                task = tasks.putIfAbsent(pluginName, created);
                if (task == null) {
                    task = created;
                    try {
                        for (PluginInstallListener listener : installListeners) {
                            listener.beforeInstall(pluginName);
                        }
                    } catch (RuntimeException e) {
                        // a failed install is not kept, so the next request tries again
                        tasks.remove(pluginName, created);
                        created.onFailure(e);
                        tellState(com.kwai.plugin.dva.install.DownloadListener.ACTION_FAILED, pluginName, e.getMessage());
                        return created;
                    }
                    loaded.add(pluginName);
                    created.onSuccess(pluginName);
                    tellState(com.kwai.plugin.dva.install.DownloadListener.ACTION_INSTALLED, pluginName, null);
                }
            }
            return task;
        }
    }

    /** A plugin whose code ships inside the app: its version, package, class loader and application are the app's. */
    private static final class BundledPlugin implements Plugin {
        private final String name;

        BundledPlugin(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public PluginInfo getPluginInfo() {
            PackageInfo packageInfo = getPackageInfo();
            if (packageInfo == null) {
                return null;
            }
            PluginInfo info = new PluginInfo();
            info.version = (int) packageInfo.getLongVersionCode();
            info.apkPath = packageInfo.applicationInfo != null ? packageInfo.applicationInfo.sourceDir : null;
            return info;
        }

        @Override
        public ClassLoader getClassLoader() {
            return Dva.class.getClassLoader();
        }

        @Override
        public PackageInfo getPackageInfo() {
            Context context = AppEnv.getAppContext();
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }

        @Override
        public Context getApplication() {
            return AppEnv.getApplication();
        }
    }
}
