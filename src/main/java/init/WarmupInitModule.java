package init;

import app.warmup.cache.WarmupCache;
import manager.WarmupConfigManager;
import model.WarmupConfig;

/**
 * The warmup component (service -1480684455): answers the warmup config last saved under
 * "warmupConfig" in the default preferences, as the warmup cache keeps it.
 */
public class WarmupInitModule implements WarmupConfigManager {

    @Override
    public WarmupConfig getWarmupConfig() {
        return WarmupCache.getWarmupConfig();
    }
}
