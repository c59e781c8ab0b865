package apimonitor;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * The system API monitor: each business may be given a monitor config, and every call of a watched
 * system API is recorded with the business that made it and the config it ran under.
 */
public final class FeatureFlags {
    public static final FeatureFlags INSTANCE = new FeatureFlags();
    private static final String TAG = "ApiMonitor";

    private final Map<String, String> configs = new HashMap<>();
    private final Map<String, Integer> calls = new HashMap<>();

    private FeatureFlags() {
    }

    public synchronized void setConfig(String bizType, String config) {
        configs.put(bizType, config);
    }

    /** The monitor config of the business, or null when none was given. */
    public synchronized String getConfig(String bizType) {
        return configs.get(bizType);
    }

    /** Records one call of the API by the business. */
    public synchronized void record(String api, String bizType, String config) {
        String key = api + "|" + bizType;
        Integer count = calls.get(key);
        calls.put(key, count == null ? 1 : count + 1);
        Log.i(TAG, api + " by " + bizType + " config " + config);
    }

    /** How many calls of the API the business made. */
    public synchronized int getCallCount(String api, String bizType) {
        Integer count = calls.get(api + "|" + bizType);
        return count == null ? 0 : count;
    }
}
