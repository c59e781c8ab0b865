package eo;

import android.app.ActivityManager;
import android.content.Context;

import appenv.AppEnv;

import config.ConfigHolder;

import vp.EngineRegistry;

/** The KRN engine's runtime: its preload and device config, and its instance pools. */
public final class RuntimeConfig {
    public static final RuntimeConfig instance = new RuntimeConfig();

    private final Config config = new Config();
    private final EngineRegistry engineRegistry = new EngineRegistry();

    private RuntimeConfig() {
    }

    public Config getConfig() {
        return config;
    }

    private final FeatureSwitches featureSwitches = new FeatureSwitches();

    public FeatureSwitches getFeatureSwitches() {
        return featureSwitches;
    }

    public EngineRegistry getEngineRegistry() {
        return engineRegistry;
    }

    /** A business bundle, as opposed to a framework's base ("core") bundle. */
    public static boolean isKrnBundle(String bundleId, String componentName) {
        return bundleId != null && !bundleId.isEmpty() && !"core".equals(bundleId);
    }

    public static final class Config {
        private final PreloadConfig preloadConfig = new PreloadConfig();
        private final DeviceInfo deviceInfo = new DeviceInfo();

        public PreloadConfig getPreloadConfig() {
            return preloadConfig;
        }

        public DeviceInfo getDeviceInfo() {
            return deviceInfo;
        }
    }

    /** Whether base instances are preloaded ("KdsPreloadEnable" in the runtime config, off by default). */
    public static final class PreloadConfig {
        public boolean isEnabled() {
            runtimeconfig.RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
            return runtimeConfig != null && runtimeConfig.getBoolean("KdsPreloadEnable", false);
        }
    }

    public static final class DeviceInfo {
        public boolean isLowEndDevice() {
            ActivityManager manager = (ActivityManager) AppEnv.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            return manager == null || manager.isLowRamDevice();
        }
    }

    /** The KRN runtime's on/off gates. */
    public static final class FeatureSwitches {
        private final Gate enableGate = new Gate() {
            @Override
            public boolean isEnabled() {
                runtimeconfig.RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
                return runtimeConfig == null || runtimeConfig.getBoolean("KdsKrnEnable", true);
            }
        };
        private final Gate availableGate = new Gate() {
            @Override
            public boolean isEnabled() {
                return enableGate.isEnabled() && !KrnManager.get().isShutdown();
            }
        };

        /** Whether KRN pages are switched on ("KdsKrnEnable" in the runtime config, on by default). */
        public Gate getEnableGate() {
            return enableGate;
        }

        /** Whether the runtime can serve pages now: switched on and not shut down. */
        public Gate getAvailableGate() {
            return availableGate;
        }
    }

    public interface Gate {
        boolean isEnabled();
    }
}
