/*
 * Callback contract driven by CallbackDispatcher, with tracking, logging, result and failure hooks
 * plus lifecycle calls.
 */
package util.callback3;

public interface TrackerSink {
    void onFailure(Object obj);
    void onLog(String event, Object payload);
    void onReady();
    void onResult(Object obj);
    void onTrack(String event, Object payload);
    void start();
}
