package im.report;

import java.util.Map;
import java.util.concurrent.Callable;

/** Sends the event that ends a timed case (e.g. "IMSDK_CASE_IM_READY") in full. */
public final class EndCallback implements Callable<Boolean> {
    public final ImStatsReporter reporter;
    public final String event;
    public final Map<String, Object> params;

    public EndCallback(ImStatsReporter reporter, String event, Map<String, Object> params) {
        this.reporter = reporter;
        this.event = event;
        this.params = params;
    }

    @Override
    public Boolean call() {
        return ImEvents.send(reporter, event, params, 1F);
    }
}
