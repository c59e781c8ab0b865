package config;

import java.util.concurrent.atomic.AtomicReference;

import runtimeconfig.RuntimeConfig;

/**
 * Holds the KRN config that the engine runs with; its runtime config reads the app's switch config.
 */
public class ConfigHolder {
    public static final AtomicReference<ConfigHolder> holder = new AtomicReference<>(new ConfigHolder(new RuntimeConfig()));

    private final RuntimeConfig runtimeConfig;

    public ConfigHolder(RuntimeConfig runtimeConfig) {
        this.runtimeConfig = runtimeConfig;
    }

    public RuntimeConfig getRuntimeConfig() {
        return runtimeConfig;
    }
}
