package app.webview.report;

import java.util.LinkedHashMap;
import java.util.Map;

/** The cookies the client set for a web-view session, compared with the page cookies in the load report. */
public class SessionCookieModule {

    /** What the client wrote: cookies stored and cookies still waiting to be written. */
    public static class Bundle {
        private final Map<String, String> cookies = new LinkedHashMap<>();
        private final Map<String, String> pendingCookies = new LinkedHashMap<>();

        public Map<String, String> getCookies() {
            return cookies;
        }

        public Map<String, String> getPendingCookies() {
            return pendingCookies;
        }
    }

    /** Null until the client sets cookies for the session. */
    public Bundle cookieBundle;
}
