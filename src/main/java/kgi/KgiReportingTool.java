package kgi;

import android.os.Handler;
import android.os.Message;

/** Builds the messages sent to the engine's handler. */
public final class KgiReportingTool {
    private KgiReportingTool() {
    }

    /**
     * A message of the given type for a channel carrying the event; the six optional values, the
     * defaults mask and the marker are those of the Kotlin default-argument form and are not sent.
     */
    public static Message buildMessage(Handler handler, int what, int channelId, Object event, Object extra1,
            Object extra2, Object extra3, Object extra4, Object extra5, Object extra6, int defaultsMask, Object marker) {
        return Message.obtain(handler, what, channelId, 0, event);
    }
}
