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

    private PluginManager() {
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
