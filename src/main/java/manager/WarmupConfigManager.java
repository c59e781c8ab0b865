package manager;

import model.WarmupConfig;

/** Holder of the current warmup config (service -1480684455). */
public interface WarmupConfigManager {
    /** The stored config, or null before one arrived. */
    WarmupConfig getWarmupConfig();
}
