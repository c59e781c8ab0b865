/*
 * Groups static reporting entry points. Each takes an EventSink together with event details such
 * as a name, an argument array, a code with flags, counts or click geometry.
 */
package app.stat;

public final class EventReporter {
    public static void reportEvent(EventSink sink, String event) {
    }

    public static void reportEventWithArgs(EventSink sink, String event, String[] args) {
    }

    public static void reportEventWithFlags(EventSink sink, String event, String code, int flag1, boolean flag2) {
    }

    public static void reportTiming(EventSink sink, String event) {
    }

    public static void reportPageView(EventSink sink, String event) {
    }

    public static void reportCount(EventSink sink, String event, int value, int extra) {
    }

    /**
     * Takes no event name, only x, y, width and a visibility flag.
     */
    public static void reportClick(EventSink sink, int x, int y, int width, boolean visible) {
    }
}
