package com.kwai.framework.plugin;

/**
 * The app's plugin manager. A plugin is of type 1 (a plugin downloaded and loaded at run time) or of
 * type 2 (a feature split that ships with the app).
 */
public final class PluginManager {

    public static final PluginManager INSTANCE = new PluginManager();

    public static final int TYPE_PLUGIN = 1;
    public static final int TYPE_FEATURE = 2;

    private final java.util.List<String> preDownloadBlacklist = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** When the manager came up: stored configs are compared only after a while from here. */
    public static final long initTime = System.currentTimeMillis();

    /** The high-priority init config, read from settings by the config load. */
    public static volatile p11.PanelHolderProvider initHighPrioProvider;

    /** Released once the stored configs are loaded. */
    public final java.util.concurrent.CountDownLatch configLoadLatch = new java.util.concurrent.CountDownLatch(1);

    private volatile PluginSettings settings;

    /** The app's context, as the plugin framework reads packages and files through it. */
    public static android.content.Context mContext = appenv.AppEnv.getAppContext();

    /** Released when async init has finished, so the high-priority tasks waiting on it may run. */
    public static final java.util.concurrent.CountDownLatch postInitHighPrioTasksLatch = new java.util.concurrent.CountDownLatch(1);

    /** Held while the plugin framework initialises; async init releases it when done. */
    public static final InitLock initLock = new InitLock();

    private volatile ConfigStore configStore;
    private volatile java.util.List<com.kwai.plugin.dva.repository.model.PluginConfig> enabledConfigs = java.util.Collections.emptyList();

    private PluginManager() {
    }

    /** Whether plugins go through the Dva framework; from the switch config. */
    public boolean isDvaEnabled() {
        return com.kwai.sdk.switchconfig.SwitchConfig.getInstance().getBooleanValue("enable_dva_plugin", true);
    }

    public ConfigStore configStore() {
        if (configStore == null) {
            synchronized (this) {
                if (configStore == null) {
                    configStore = new ConfigStore(pluginprefs.PluginPreferences.PREFERENCES);
                }
            }
        }
        return configStore;
    }

    /** The base configs kept from the config server. */
    public ConfigCache configCache() {
        return new ConfigCache(settings());
    }

    /** Reads the stored configs (the high-priority init config) again. */
    public void reloadConfig() {
        initHighPrioProvider = PluginSettingsProvider.INSTANCE.invoke();
    }

    /** The plugin configs the stored base configs and the installed splits name, by name. */
    public io.reactivex.Single<java.util.List<com.kwai.plugin.dva.repository.model.PluginConfig>> otherConfigs() {
        return io.reactivex.Single.fromCallable(() -> {
            java.util.Map<String, com.kwai.plugin.dva.repository.model.PluginConfig> byName = new java.util.LinkedHashMap<>();
            PluginSettings stored = settings();
            for (BaseConfig base : new BaseConfig[] {stored.getDefaultBaseConfig(), stored.getBaseConfig(),
                    stored.getExpBaseConfig(), stored.getLatestPassedBaseConfig()}) {
                if (base != null && base.configs != null) {
                    for (com.kwai.plugin.dva.repository.model.PluginConfig config : base.configs) {
                        byName.put(config.name, config);
                    }
                }
            }
            java.util.List<com.kwai.plugin.dva.repository.model.PluginConfig> splits = k11.DownloadDispatcher2.getSplitConfigs();
            if (splits != null) {
                for (com.kwai.plugin.dva.repository.model.PluginConfig config : splits) {
                    byName.put(config.name, config);
                }
            }
            return new java.util.ArrayList<>(byName.values());
        });
    }

    public PluginCacheChecker pluginCache() {
        return PluginCacheChecker.INSTANCE;
    }

    /** Enables the plugins of the configs: they become the configs plugins are installed from. */
    public void enable(java.util.List<com.kwai.plugin.dva.repository.model.PluginConfig> configs,
            java.util.List<com.kwai.plugin.dva.repository.model.PluginConfig> installed) {
        enabledConfigs = new java.util.ArrayList<>(configs);
        com.kwai.plugin.dva.Dva.instance().getPluginInstallManager().updatePluginConfigs(configs);
    }

    /** The configs last enabled, none before. */
    public java.util.List<com.kwai.plugin.dva.repository.model.PluginConfig> getEnabledConfigs() {
        return enabledConfigs;
    }

    /** Writes the loader switches of the switch config into the settings. */
    public void updatePluginSettings() {
        com.kwai.sdk.switchconfig.SwitchConfig switches = com.kwai.sdk.switchconfig.SwitchConfig.getInstance();
        settings().setUsePathClassLoader(!noNeedUsePathClassLoader()
                && switches.getBooleanValue("feature_plugin_use_path_classloader", true));
        settings().setHostLibraryFirst(switches.getBooleanValue("host_library_first", true));
    }

    /** A lock the init takes on one thread and releases on another (a plain lock wants one owner). */
    public static final class InitLock {
        private final java.util.concurrent.Semaphore permit = new java.util.concurrent.Semaphore(1);

        public void lock() {
            permit.acquireUninterruptibly();
        }

        /** Releases the lock; does nothing when it is not held. */
        public synchronized void unlock() {
            if (permit.availablePermits() == 0) {
                permit.release();
            }
        }

        public boolean isLocked() {
            return permit.availablePermits() == 0;
        }
    }

    /** The system and app versions plugins were last set up for; the first reading only records them. */
    public static final class ConfigStore {
        private final android.content.SharedPreferences preferences;

        ConfigStore(android.content.SharedPreferences preferences) {
            this.preferences = preferences;
        }

        public boolean isSystemUpdate() {
            return changed("SystemVersion", android.os.Build.FINGERPRINT);
        }

        public void updateSystemVersion() {
            preferences.edit().putString("SystemVersion", String.valueOf(android.os.Build.FINGERPRINT)).apply();
        }

        public boolean isAppUpdate() {
            return changed("AppVersion", appenv.AppEnv.versionName);
        }

        public void updateAppVersion() {
            preferences.edit().putString("AppVersion", String.valueOf(appenv.AppEnv.versionName)).apply();
        }

        private boolean changed(String key, String current) {
            String stored = preferences.getString(key, null);
            if (stored == null) {
                preferences.edit().putString(key, String.valueOf(current)).apply();
                return false;
            }
            return !stored.equals(String.valueOf(current));
        }
    }

    /** The base configs kept from the config server. */
    public static final class ConfigCache {
        private final PluginSettings settings;

        ConfigCache(PluginSettings settings) {
            this.settings = settings;
        }

        public void deleteCachedConfigs() {
            settings.setBaseConfig(null);
            settings.setLatestPassedBaseConfig(null);
        }
    }

    /** Whether the plugins of a base config are ready to enable. */
    public static final class PluginCacheChecker {
        static final PluginCacheChecker INSTANCE = new PluginCacheChecker();

        /** Every config names a plugin and none of them is one of the redundant (no longer configured) plugins. */
        public boolean hasValidCachedPlugin(java.util.List<com.kwai.plugin.dva.repository.model.PluginConfig> configs,
                java.util.List<com.kwai.plugin.dva.repository.model.PluginConfig> redundant) {
            if (configs == null) {
                return false;
            }
            java.util.Set<String> redundantNames = new java.util.HashSet<>();
            for (com.kwai.plugin.dva.repository.model.PluginConfig plugin : redundant) {
                redundantNames.add(plugin.name);
            }
            for (com.kwai.plugin.dva.repository.model.PluginConfig config : configs) {
                if (config == null || config.name == null || config.name.isEmpty() || redundantNames.contains(config.name)) {
                    return false;
                }
            }
            return true;
        }
    }

    public PluginSettings settings() {
        if (settings == null) {
            synchronized (this) {
                if (settings == null) {
                    settings = new PluginSettings(pluginprefs.PluginPreferences.PREFERENCES);
                }
            }
        }
        return settings;
    }

    /** Loads the stored configs (the high-priority init config) and releases configLoadLatch. */
    public void loadConfig() {
        try {
            initHighPrioProvider = PluginSettingsProvider.INSTANCE.invoke();
        } finally {
            configLoadLatch.countDown();
        }
    }

    /** The last base config that passed its checks, null when none has. */
    public BaseConfig getLatestPassedBaseConfig() {
        return settings().getLatestPassedBaseConfig();
    }

    /** Plugins load through the app's own class loader when the system has no split class loaders (before Android O). */
    public boolean noNeedUsePathClassLoader() {
        return android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.O;
    }

    /** The name of a feature split built with its variant: "name_variant", or the name alone without a variant. */
    public static String buildSplitName(String name, String variant) {
        return variant == null || variant.isEmpty() ? name : name + "_" + variant;
    }

    /** Whether the plugin configs are there to install from. */
    public boolean isReady() {
        return !com.kwai.plugin.dva.Dva.instance().getPluginInstallManager().getPluginConfigs().isEmpty();
    }

    /** The plugins that are not installed ahead of use. */
    public void setPreDownloadBlacklist(java.util.List<String> blackList) {
        preDownloadBlacklist.clear();
        preDownloadBlacklist.addAll(blackList);
    }

    /**
     * Warms up the configured plugins not installed yet: with install they are installed now; skipBlacklisted
     * leaves out the pre-download blacklist. Gives the names of the plugins warmed up.
     */
    public java.util.List<String> warmUp(boolean install, boolean skipBlacklisted) {
        com.kwai.plugin.dva.Dva.PluginInstallManager installManager = com.kwai.plugin.dva.Dva.instance().getPluginInstallManager();
        java.util.List<String> warmed = new java.util.ArrayList<>();
        for (com.kwai.plugin.dva.repository.model.PluginConfig config : installManager.getPluginConfigs()) {
            if (installManager.isInstalled(config.name) || skipBlacklisted && preDownloadBlacklist.contains(config.name)) {
                continue;
            }
            if (install) {
                installManager.install(config.name);
            }
            warmed.add(config.name);
        }
        return warmed;
    }

    public boolean isFeaturePlugin(int pluginType) {
        return pluginType == TYPE_FEATURE;
    }

    /**
     * The install state of a plugin: 0 while it is not installed, else its type. In this build every
     * plugin's code ships inside the app and is installed through Dva, so an installed one is of type 1.
     */
    public int getPluginState(String pluginName) {
        return com.kwai.plugin.dva.Dva.instance().getPluginInstallManager().isInstalled(pluginName) ? TYPE_PLUGIN : 0;
    }

    /** The state install results are reported with; the same as {@link #getPluginState}. */
    public int getInstallState(String pluginName) {
        return getPluginState(pluginName);
    }

    /**
     * Makes the feature plugins' resources reachable through the given Resources. Every plugin of
     * this build ships inside the app, so its resources are the app's own and nothing is added.
     */
    public void addResources(android.content.res.Resources resources, boolean force) {
    }
}
