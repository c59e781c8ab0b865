package app.krn.flags;

import config.ConfigHolder;
import runtimeconfig.RuntimeConfig;

/**
 * Whether shared KRN runtimes are handed out by LRU group ("KdsEnableLruGroup"); off unless the
 * runtime config turns it on. Read once, like the flags of KrnFeatureFlags.
 */
public final class LruGroupFlags {
    private static volatile Boolean enabled;

    private LruGroupFlags() {
    }

    public static boolean isEnabled() {
        Boolean value = enabled;
        if (value == null) {
            RuntimeConfig runtimeConfig = ConfigHolder.holder.get().getRuntimeConfig();
            value = runtimeConfig != null && runtimeConfig.getBoolean("KdsEnableLruGroup", false);
            enabled = value;
        }
        return value;
    }
}
