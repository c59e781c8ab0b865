/*
 * Exposes the session id, URL and page name that a handler's handle call receives.
 */
package live.jsbridge;

public interface LiveJsEnv {
    String getSessionId();

    String getUrl();

    String getPageName();
}
