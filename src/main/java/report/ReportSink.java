package report;

import android.util.Log;

/** Where a launcher reports how a launch went. */
public class ReportSink {
    public final EventLog logger = new EventLog();

    /** Logs launch results: the result, a code and a message. */
    public static class EventLog {
        public void log(String result, int code, String message) {
            Log.i("ReportSink", result + " " + code + " " + message);
        }
    }
}
