/*
 * Lets a caller set a callback id on a session and read that session's platform.
 */
package live.jsbridge;

public interface LiveJsSession {
    void setCallbackId(String id);

    LiveJsPlatform getPlatform();
}
