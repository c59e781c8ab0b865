package app.perf;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Tags that go with the KRN performance reports (key to value, the last one put wins). */
public final class KrnPerfLogger {
    public static final KrnPerfLogger INSTANCE = new KrnPerfLogger();

    private final Map<String, String> tags = new ConcurrentHashMap<>();

    private KrnPerfLogger() {
    }

    public void putTag(String key, String value) {
        if (key != null && value != null) {
            tags.put(key, value);
        }
    }

    public Map<String, String> getTags() {
        return new HashMap<>(tags);
    }
}
