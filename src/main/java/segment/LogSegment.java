package segment;

import event.LogEvent;

/**
 * A log event waiting for its session's steps (segments) to stop coming: once the session has
 * been idle for timeoutMs (one minute at least), the event goes out with the steps attached.
 */
public class LogSegment {
    public final String sessionId;
    public final LogEvent event;
    public final long timeoutMs;
    public final boolean sampled;

    public LogSegment(String sessionId, LogEvent event, long timeoutMs, boolean sampled) {
        this.sessionId = sessionId;
        this.event = event;
        this.timeoutMs = timeoutMs;
        this.sampled = sampled;
    }

    public String getSessionId() {
        return sessionId;
    }
}
