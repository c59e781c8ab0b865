package bundleregistry;

import com.kwai.kxb.PlatformType;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * The bundle ids (with their numeric ids) registered for each script platform.
 */
public final class BundleRegistry {

    public static final Map<PlatformType, Map<String, Integer>> registered = new EnumMap<>(PlatformType.class);

    private BundleRegistry() {
    }

    /** Adds ids to those registered for platform. */
    public static synchronized void register(PlatformType platform, Map<String, Integer> ids) {
        Map<String, Integer> known = registered.get(platform);
        if (known == null) {
            known = new HashMap<>();
            registered.put(platform, known);
        }
        known.putAll(ids);
    }
}
