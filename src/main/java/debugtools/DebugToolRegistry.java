package debugtools;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The debug tools registered by name (debug builds). */
public final class DebugToolRegistry {
    public static final Map<String, Object> tools = new ConcurrentHashMap<>();

    private DebugToolRegistry() {
    }

    public static void register(String name, Object tool) {
        tools.put(name, tool);
    }
}
