package coverconfig;

import com.kwai.sdk.switchconfig.SwitchConfig;

/** How many covers of a fetched feed page are warmed in the disk cache; read from the switch config. */
public final class CoverPrefetchConfig {
    private CoverPrefetchConfig() {
    }

    public static int getPrefetchCount() {
        return SwitchConfig.getInstance().getIntValue("feedCoverPrefetchCount", 4);
    }
}
