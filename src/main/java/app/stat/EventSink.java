/*
 * Receiver for logged events: plain events, events with params or flags, counts, clicks, error
 * codes, and timing given as position, width and visibility.
 */
package app.stat;

public interface EventSink {
    void logEvent(String event);
    void logEventWithParams(String event, String[] params);
    void logTiming(int x, int y, int width, boolean visible);
    void logError(String errorCode);
    void logEventWithFlags(String event, String code, int flag1, boolean flag2);
    void logCount(String event, int value, int extra);
    void logClick(String event);
}
