package switches;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** Whether the url-to-cache-key results are kept in a small LRU cache ("enablePlayerCacheKeyLru"). */
public final class CacheKeySwitch {

    private CacheKeySwitch() {
    }

    public static boolean isEnabled() {
        return SwitchConfig.get().getBooleanValue("enablePlayerCacheKeyLru", false);
    }
}
