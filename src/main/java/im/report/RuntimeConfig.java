/*
 * Sends one command report when called: the event name comes from the params' "command" entry, or
 * "IMSDK_EVENT" when it is absent, and the params go out as JSON at the stored sample rate.
 */
package im.report;

import java.util.Map;
import java.util.concurrent.Callable;

/** Sends one command report at the given sample rate. */
public final class RuntimeConfig implements Callable<Boolean> {
    public final ImStatsReporter reporter;
    public final float sampleRate;
    public final Map<String, Object> params;

    public RuntimeConfig(ImStatsReporter reporter, float sampleRate, Map<String, Object> params) {
        this.reporter = reporter;
        this.sampleRate = sampleRate;
        this.params = params;
    }

    @Override
    public Boolean call() {
        return ImEvents.send(reporter, ImEvents.eventOf(params), params, sampleRate);
    }
}
