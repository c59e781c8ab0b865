package metric;

import logging.EventLogger;

/**
 * The metric logger: each record goes to the app's event log under its key, tagged with its SDK
 * and business.
 */
public class DialogInstaller {

    public void log(MetricRecord record) {
        EventLogger.logCustomEvent(record.key, record.sdkName + "/" + record.biz + ": " + record.value);
    }

    /** Reports a caught failure to the app's event log. */
    public void report(Throwable throwable) {
        EventLogger.logException(throwable, null, 2, null);
    }
}
