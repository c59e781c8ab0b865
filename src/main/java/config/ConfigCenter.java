package config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import host.HostConfig;

/** The host configs of the app's named services, as the remote config last gave them. */
public final class ConfigCenter {

    private static final ConfigCenter INSTANCE = new ConfigCenter();

    private final Map<String, HostConfig> hostConfigs = new ConcurrentHashMap<>();

    private ConfigCenter() {
    }

    public static ConfigCenter getInstance() {
        return INSTANCE;
    }

    /** Null when no config names the service. */
    public HostConfig getHostConfig(String name) {
        return hostConfigs.get(name);
    }

    public void updateHostConfig(String name, HostConfig config) {
        if (config == null) {
            hostConfigs.remove(name);
        } else {
            hostConfigs.put(name, config);
        }
    }
}
