package config;

import setup.KrnPluginLoader;

/**
 * The KRN runtime's configuration, built once from its Builder: the bundler's settings as the host
 * hands them, and the loader that brings in the KRN plugin when it is not loaded yet (none: the
 * runtime is built in).
 */
public final class KrnConfig {
    public final Object config;
    public final KrnPluginLoader pluginLoader;

    public KrnConfig(Builder builder) {
        this.config = builder.kwaiBundlerConfig;
        this.pluginLoader = builder.pluginLoader;
        this.instanceReuseEnabled = builder.instanceReuseEnabled;
    }

    /** Whether a page of a bundle reuses a live instance already running that bundle. */
    public final boolean instanceReuseEnabled;

    public boolean isInstanceReuseEnabled() {
        return instanceReuseEnabled;
    }

    public static class Builder {
        public Object kwaiBundlerConfig;
        public KrnPluginLoader pluginLoader;
        public boolean instanceReuseEnabled;
    }
}
