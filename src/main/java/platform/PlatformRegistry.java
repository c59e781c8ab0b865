package platform;

import com.kwai.kxb.PlatformType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The configs platforms registered through KxbManager.registerPlatform, by platform. */
public final class PlatformRegistry {
    public static final PlatformRegistry INSTANCE = new PlatformRegistry();

    public static final Map<PlatformType, PlatformConfig> configs = new ConcurrentHashMap<>();

    private PlatformRegistry() {
    }

    /** The platform's config, or null when it registered none. */
    public PlatformConfig getConfig(PlatformType platformType) {
        return configs.get(platformType);
    }
}
