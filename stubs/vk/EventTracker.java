/* Stand-in for the device-fingerprint (DFP) SDK's event tracker: keeps the events of the did requests until flushed. */
package vk;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();
    private final List<String> events = new ArrayList<>();
    private long fetchStart;
    private long correctStart;

    public static EventTracker getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void onEvent(String key, int value, Object extra) {
        events.add(key);
    }

    public void logEvent(String key, int value, Object extra) {
        onEvent(key, value, extra);
    }

    public synchronized void markFetchStart() {
        fetchStart = System.currentTimeMillis();
    }

    public synchronized void markCorrectStart() {
        correctStart = System.currentTimeMillis();
    }

    /** Writes the kept events to the log and drops them. */
    public synchronized void flush(boolean fetch) {
        long start = fetch ? fetchStart : correctStart;
        Log.i("EventTracker", (fetch ? "fetch" : "correct") + " since " + start + ": " + events);
        events.clear();
    }
}
