package app.webview.report;

import app.analytics.SessionEvent;
import app.analytics.WebViewSessionLogger;

/**
 * One load milestone of a web-view session (for example "start_load"), posted to the load
 * monitor: its name, client time (epoch millis) and any extra record reported with it.
 */
public class WebViewLoadEvent extends SessionEvent {
    public final String key;
    public final long data;
    public final Object extras;

    public WebViewLoadEvent(String key, long data, WebViewSessionLogger session, Object extras) {
        super(session);
        this.key = key;
        this.data = data;
        this.extras = extras;
    }

    public final String getKey() {
        return key;
    }

    public final String getEventType() {
        return key;
    }
}
