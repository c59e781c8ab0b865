/*
 * An event-bus event that carries the WebViewSessionLogger it concerns, read back through
 * getSession.
 */
package app.analytics;

import app.event.Event;

public class SessionEvent extends Event {
    public final WebViewSessionLogger session;

    public final WebViewSessionLogger getSession() {
        return session;
    }

    public SessionEvent(WebViewSessionLogger session) {
        this.session = session;
    }
}
