package switches;

import config.ConfigHolder;
import runtimeconfig.RuntimeConfig;

/** Server switch of the KRN preload-usage report ("KdsPreloadUsageReport"); off unless turned on. */
public final class SwitchConfig {
    public static final SwitchConfig INSTANCE = new SwitchConfig();

    private SwitchConfig() {
    }

    public boolean isEnabled() {
        RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
        return runtimeConfig != null && runtimeConfig.getBoolean("KdsPreloadUsageReport", false);
    }
}
