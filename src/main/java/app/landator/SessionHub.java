/*
 * Static holder for state shared across sessions: the recent-session map, the SessionSwitchManager
 * whose switch new sessions copy, and the WebViewLoadMonitor that routes events to reporters.
 */
package app.landator;

import java.util.Map;

final public class SessionHub {
    public static final SessionHub INSTANCE = new SessionHub();
    /**
     * WebViewSession's constructor puts each new session here, and the map keeps at most ten.
     */
    public static final Map<String, WebViewSession> sessions = new RecentSessionMap();
    public static final SessionSwitchManager messageManager = new SessionSwitchManager();
    public static final WebViewLoadMonitor loadMonitor = new WebViewLoadMonitor();

    public final WebViewLoadMonitor getLoadMonitor() {
        return loadMonitor;
    }

    public final SessionSwitchManager getMessageManager() {
        return messageManager;
    }
}
