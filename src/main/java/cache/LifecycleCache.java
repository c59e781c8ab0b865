package cache;

import java.util.HashMap;
import java.util.Map;

import lifecycle.ComponentLifecycle;

/** Values a component keeps for as long as it lives; attached to its lifecycle, cleared at destroy. */
public class LifecycleCache {
    public final Map<String, Object> values = new HashMap<>();
    public ComponentLifecycle lifecycle;

    public void attach(ComponentLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void clear() {
        values.clear();
        lifecycle = null;
    }
}
