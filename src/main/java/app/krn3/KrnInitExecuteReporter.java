/*
 * Runnable that reports the KRN init execute interval it was built with, both as a sampled perf
 * event and as a "[perfOpt]" log line.
 */
package app.krn3;

import logging.LogManager;

public final class KrnInitExecuteReporter implements Runnable {
    public final long intervalMillis;

    @Override
    public final void run() {
        long interval = this.intervalMillis;
        PerfEventLogger.logEvent("krn_init_execute_interval_event", String.valueOf(interval));
        LogManager.getInstance().log("[perfOpt]", "onKrnInitExecute=" + interval);
    }

    public KrnInitExecuteReporter(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}
