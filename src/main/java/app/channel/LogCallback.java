/*
 * Receives tagged log messages and exceptions reported by its caller.
 */
package app.channel;

public interface LogCallback {

    void onLog(String tag, String msg);

    void onError(Exception e);
}
