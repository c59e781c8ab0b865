package app.kds.bundle;

import com.facebook.react.bridge.CatalystInstance;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Which bundle each React root of a list belongs to, per catalyst instance: list cells share the
 * instance of their page, and their root tags are bound to the page's bundle id.
 */
public final class KdsBundleRegistry {
    private static final KdsBundleRegistry INSTANCE = new KdsBundleRegistry();

    private final Map<CatalystInstance, Map<Integer, String>> bundles = new WeakHashMap<>();

    public static KdsBundleRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void bindRootViewTag(CatalystInstance instance, int rootTag, String bundleId) {
        Map<Integer, String> tags = bundles.get(instance);
        if (tags == null) {
            tags = new HashMap<>();
            bundles.put(instance, tags);
        }
        tags.put(rootTag, bundleId);
    }

}
