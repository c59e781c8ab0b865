/*
 * Runs off the caller's thread to add the throwable's stack trace under the key stack in the given
 * JSON, then sends the JSON as a custom event named eventName through the logger.
 */
package player.log;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportLogTask implements Runnable {
    public final PlayerKitUiLogger logger;
    public final JSONObject json;
    public final Throwable throwable;
    public final String eventName;

    public ReportLogTask(PlayerKitUiLogger logger, JSONObject json, Throwable throwable, String eventName) {
        this.logger = logger;
        this.json = json;
        this.throwable = throwable;
        this.eventName = eventName;
    }

    @Override
    public final void run() {
        try {
            json.put("stack", Log.getStackTraceString(throwable));
        } catch (JSONException e) {
            // If adding the stack fails, the error is logged and the event is still sent without
            // the stack field.
            logger.e("PlayerKitUiLogKwaiImpl", "async report failed ", e);
        }
        logger.logCustomEvent(eventName, json.toString());
    }
}
