package app.analytics.batch;

import app.analytics.SessionEvent;
import app.analytics.WebViewSessionLogger;

/**
 * Asks for the batch of a web-view session to be reported: who asked (timer, event, count) and,
 * for an event, which one.
 */
public class BatchMessage extends SessionEvent {
    public final String triggerName;
    public final String triggerFrom;

    public BatchMessage(String triggerName, String triggerFrom, WebViewSessionLogger session) {
        super(session);
        this.triggerName = triggerName;
        this.triggerFrom = triggerFrom;
    }
}
