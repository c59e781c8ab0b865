package app.plugin.download;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Records each plugin's increment download: when it started and ended, whether the increment was used
 * and, if not, why (FAIL_*).
 */
public final class PluginIncrementStatistics {
    /** The increment switch is off. */
    public static final int FAIL_GATE_FAILED = 1;
    /** The package or patch size is unknown. */
    public static final int FAIL_LENGTH_NOT_FOUND = 2;
    /** The patch is too small, or not small enough against the package, to be worth it. */
    public static final int FAIL_RATIO_NOT_ENOUGH = 3;

    /** One plugin's download record. */
    public static final class Record {
        public long startMs;
        public long endMs;
        public boolean success;
        public int failCode;
    }

    private static final Map<String, Record> RECORDS = new ConcurrentHashMap<>();

    private PluginIncrementStatistics() {
    }

    public static void onDownloadStart(String pluginName) {
        Record record = new Record();
        record.startMs = SystemClock.elapsedRealtime();
        RECORDS.put(pluginName, record);
    }

    public static void onDownloadEnd(String pluginName) {
        Record record = RECORDS.get(pluginName);
        if (record != null) {
            record.endMs = SystemClock.elapsedRealtime();
        }
    }

    public static void onDownloadResult(String pluginName, boolean success, int failCode) {
        Record record = RECORDS.get(pluginName);
        if (record != null) {
            record.success = success;
            record.failCode = success ? 0 : failCode;
        }
        PluginLauncher.logger.d("IncrementStatistics", pluginName + " increment " + (success ? "used" : "not used: " + failCode));
    }

    /** The last download record of the plugin, or null. */
    public static Record get(String pluginName) {
        return RECORDS.get(pluginName);
    }
}
