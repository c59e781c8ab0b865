package app.network.stats;

import okhttp3.Request;

/**
 * The moments (elapsedRealtime) and sizes StatEventListener records during one call; callEnd or
 * callFailed turn them into the event's costs.
 */
public final class CallTimings {
    public long taskStart;
    public long dnsStart;
    public long dnsEnd;
    public long connectStart;
    public long connectEnd;
    public long requestStart;
    public long requestEnd;
    public long responseStart;
    public long responseEnd;
    public long requestSize;
    public long responseSize;
    public long responseCode;
    /** The request last sent or answered, when it differs from the call's own (interceptors). */
    public Request request;
    public String retryTimes;
    /** The address actually connected to. */
    public String connectHost;
    public String connectionDetails;
}
