package report;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Reports storage events (key, JSON value, report type) to the log; the reports of this process
 * are kept in order.
 */
public final class StorageReporter {
    public static final List<String> reports = new ArrayList<>();

    private StorageReporter() {
    }

    public static synchronized void report(String key, String value, int type) {
        String line = key + " [" + type + "] " + value;
        reports.add(line);
        Log.i("StorageReporter", line);
    }
}
