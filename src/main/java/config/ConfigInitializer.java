/*
 * Builds one shared ConfigManager and registers five config handlers with it when the class is
 * first initialized. Each registration, and registerConfigs as a whole, is skipped when its
 * PatchProxy check returns true.
 */
package config;

import app.relation.alias.AliasConfigHandler;
import com.kwai.framework.config.ConfigBase;
import com.kwai.framework.config.ConfigManager;
import com.kwai.framework.config.heartbeat.HeartbeatConfig;
import com.kwai.sdk.switchconfig.SwitchConfig;
import com.kwai.robust.PatchProxy;
import app.notify.NotifyHeartbeatConsumer;
import startup.StartupConfig;

public class ConfigInitializer {
    /**
     * This field is declared before the static block because static initializers run in text
     * order; placed below the block, configManager would still be null when registerConfigs calls
     * register.
     */
    public static ConfigManager configManager = new ConfigManager();

    static {
        registerConfigs();
    }

    private static void registerConfigs() {
        if (PatchProxy.applyVoid(null, null, ConfigInitializer.class, "1")) {
            return;
        }
        // Each handler is registered only when its own check returns false, so skipping one
        // handler leaves the others registered.
        if (!PatchProxy.applyVoid(null, null, HeartbeatConfig.class, "1")) {
            registerConfig(new HeartbeatConfig());
        }
        if (!PatchProxy.applyVoid(null, null, SwitchConfig.class, "2")) {
            registerConfig(SwitchConfig.getInstance());
        }
        StartupConfig startupConfig = StartupConfig.INSTANCE;
        if (!PatchProxy.applyVoid(null, null, StartupConfig.class, "1")) {
            registerConfig(StartupConfig.INSTANCE);
        }
        if (!PatchProxy.applyVoid(null, null, AliasConfigHandler.class, "1")) {
            registerConfig(new AliasConfigHandler());
        }
        if (!PatchProxy.applyVoid(null, null, NotifyHeartbeatConsumer.class, "1")) {
            registerConfig(new NotifyHeartbeatConsumer());
        }
    }

    public static void registerConfig(ConfigBase<?> configBase) {
        if (PatchProxy.applyVoidOneRefs(configBase, null, ConfigInitializer.class, "2")) {
            return;
        }
        configManager.register(configBase);
    }
}
