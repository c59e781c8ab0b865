/*
 * Singleton that forwards each failure message and its throwable to KrnLog under the fixed tag
 * KrnService.
 */
package app.monitor;

import krnlog.KrnLog;

/** Log of the KRN service's failures. */
public final class KrnLogger {
    private static final KrnLogger INSTANCE = new KrnLogger();

    private KrnLogger() {
    }

    public static KrnLogger getInstance() {
        return INSTANCE;
    }

    public void logError(String message, Throwable error) {
        KrnLog.logException("KrnService", message, error);
    }
}
