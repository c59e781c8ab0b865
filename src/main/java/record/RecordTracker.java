package record;

import android.util.Log;

/** Counts record actions started from web pages and logs each one with its source. */
public final class RecordTracker {
    public static final RecordTracker INSTANCE = new RecordTracker();

    private int count;

    public int getCount() {
        return count;
    }

    /** Reports one record action of tracker from source (null: a web page). */
    public static void report(RecordTracker tracker, String source) {
        tracker.count++;
        Log.i("RecordTracker", "record action from " + (source == null ? "web" : source) + " #" + tracker.count);
    }
}
