package slidelog;

import android.util.Log;

/** Writes the slide pages' debug and error lines to the system log under one "SlideLog" prefix. */
public final class SlideLogWriter {
    private static final SlideLogWriter INSTANCE = new SlideLogWriter();

    private SlideLogWriter() {
    }

    public static SlideLogWriter getInstance() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d("SlideLog-" + tag, message);
    }

    public void error(String tag, String message) {
        Log.e("SlideLog-" + tag, message);
    }
}
