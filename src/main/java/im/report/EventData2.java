/*
 * Sends a case event in full when called: the event name and its params pass unchanged to
 * ImEvents.send at sample rate 1, and call returns send's result, which is true.
 */
package im.report;

import java.util.Map;
import java.util.concurrent.Callable;

/** Sends one case event (e.g. a seq rollback) in full. */
public final class EventData2 implements Callable<Boolean> {
    public final ImStatsReporter reporter;
    public final String event;
    public final Map<String, Object> params;

    public EventData2(ImStatsReporter reporter, String event, Map<String, Object> params) {
        this.reporter = reporter;
        this.event = event;
        this.params = params;
    }

    @Override
    public Boolean call() {
        return ImEvents.send(reporter, event, params, 1F);
    }
}
