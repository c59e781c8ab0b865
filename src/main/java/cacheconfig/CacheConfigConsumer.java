package cacheconfig;

import com.kwai.framework.config.StartupSectionConsumer;

/** The "cacheConfig" section of the startup config. */
public class CacheConfigConsumer extends StartupSectionConsumer {
    public CacheConfigConsumer() {
        super("cacheConfig");
    }
}
