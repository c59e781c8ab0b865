/* Stand-in for the device-fingerprint (DFP) SDK's reporter: counts each reported event. */
package tk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ReportManager {
    private static final ReportManager INSTANCE = new ReportManager();
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    public static ReportManager getInstance() {
        return INSTANCE;
    }

    public void report(String event) {
        counts.merge(event, 1, Integer::sum);
    }

    public int count(String event) {
        return counts.getOrDefault(event, 0);
    }
}
