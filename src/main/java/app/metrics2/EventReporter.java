package app.metrics2;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import com.velbeno.utility.Log;

/**
 * Collects the app's analytics events. Each event is kept in a short in-memory history and handed
 * to the sink; the default sink writes it to logcat. Uploading to the log server is the sink's
 * business: none is installed in this build, so events stay on the device.
 */
public final class EventReporter {

    private static final String TAG = "EventReporter";
    static final int HISTORY_SIZE = 200;

    /** Receives every reported event. */
    public interface Sink {
        void onEvent(Event event);
    }

    /** One reported event. */
    public static final class Event {
        /** Kind of event: "custom", "show", "page", "action" or "exception". */
        public final String type;
        public final String name;
        /** Page the event happened on, or null. */
        public final String page;
        /** Event details, or null. */
        public final String payload;
        public final boolean error;
        public final long timeMillis;

        public Event(String type, String name, String page, String payload, boolean error, long timeMillis) {
            this.type = type;
            this.name = name;
            this.page = page;
            this.payload = payload;
            this.error = error;
            this.timeMillis = timeMillis;
        }

        @Override
        public String toString() {
            return type + " " + name + (page != null ? " @" + page : "") + (payload != null ? " " + payload : "")
                    + (error ? " (error)" : "");
        }
    }

    private static final Sink LOGCAT_SINK = event -> {
        if (event.error) {
            Log.w(TAG, event.toString());
        } else {
            Log.d(TAG, event.toString());
        }
    };

    private static final Deque<Event> HISTORY = new ArrayDeque<>();
    private static volatile Sink sink = LOGCAT_SINK;

    private EventReporter() {
    }

    /** Replaces the sink; null restores the logcat sink. */
    public static void setSink(Sink newSink) {
        sink = newSink != null ? newSink : LOGCAT_SINK;
    }

    /** Reports an event and returns it. */
    public static Event report(String type, String name, String page, String payload, boolean error) {
        Event event = new Event(type, name, page, payload, error, System.currentTimeMillis());
        synchronized (HISTORY) {
            if (HISTORY.size() == HISTORY_SIZE) {
                HISTORY.removeFirst();
            }
            HISTORY.addLast(event);
        }
        sink.onEvent(event);
        return event;
    }

    /** A custom key/value event. */
    public static void w(String key, String value) {
        report("custom", key, null, value, false);
    }

    /** The side panel of the listener's page was opened. */
    public static void onPanelOpened(Listener listener) {
        String page = listener != null ? listener.getPageName() : null;
        String params = listener != null ? listener.getPageParams() : null;
        report("show", "SIDE_PANEL_OPEN", page, params, false);
    }

    /** The most recent events, oldest first (at most HISTORY_SIZE). */
    public static List<Event> getRecentEvents() {
        synchronized (HISTORY) {
            return new ArrayList<>(HISTORY);
        }
    }

    public static void clearHistory() {
        synchronized (HISTORY) {
            HISTORY.clear();
        }
    }
}
