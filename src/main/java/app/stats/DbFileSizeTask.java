package app.stats;

import im.report.ImStatsReporter;

import java.util.Map;
import java.util.concurrent.Callable;

/** Reports the IM database file size event (params already hold the size) at the sample rate. */
public final class DbFileSizeTask implements Callable<Boolean> {
    public final ImStatsReporter reporter;
    public final float sampleRate;
    public final String event;
    public final Map<String, Object> params;

    public DbFileSizeTask(ImStatsReporter reporter, float sampleRate, String event, Map<String, Object> params) {
        this.reporter = reporter;
        this.sampleRate = sampleRate;
        this.event = event;
        this.params = params;
    }

    @Override
    public Boolean call() {
        params.put("command", event);
        reporter.sendEvent(params, sampleRate);
        return Boolean.TRUE;
    }
}
