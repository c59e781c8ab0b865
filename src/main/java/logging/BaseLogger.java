package logging;

import com.velbeno.utility.Log;

/**
 * Logger of one component, named by its event id. Messages go to logcat under that name; errors
 * also go to the event log when the component's errors are collected.
 */
public class BaseLogger {

    public final String eventId;
    public final boolean errorCollected;

    public BaseLogger(String eventId, boolean errorCollected) {
        this.eventId = eventId;
        this.errorCollected = errorCollected;
    }

    /** Logs msg under the sub-tag tag. */
    public void log(String tag, String msg) {
        Log.i(eventId, "[" + tag + "] " + msg);
    }

    /** Logs the event msg under the sub-tag tag. */
    public void logEvent(String tag, String msg) {
        Log.i(eventId, "event [" + tag + "] " + msg);
    }

    /** Logs the error message msg under the sub-tag tag. */
    public void logError(String tag, String msg) {
        Log.e(eventId, "[" + tag + "] " + msg);
    }

    public void logError(String eventId, Throwable throwable) {
        Log.e(this.eventId, eventId, throwable);
        if (errorCollected) {
            EventLogger.logException(throwable, eventId, 0, null);
        }
    }

    /** Logs the error msg with throwable under the sub-tag tag (same as logException). */
    public void logError(String tag, String msg, Throwable throwable) {
        logException(tag, msg, throwable);
    }

    /** Logs msg under the sub-tag tag (same as log). */
    public void info(String tag, String msg) {
        log(tag, msg);
    }

    /** Logs the warning msg with throwable under the sub-tag tag. */
    public void warning(String tag, String msg, Throwable throwable) {
        Log.w(eventId, "[" + tag + "] " + msg + "\n" + Log.getStackTraceString(throwable));
    }

    /** Logs msg under the sub-tag tag (same as log). */
    public void logMessage(String tag, String msg) {
        log(tag, msg);
    }

    /** Logs msg with throwable under the sub-tag tag; it goes to the event log too when errors are collected. */
    public void logException(String tag, String msg, Throwable throwable) {
        Log.e(eventId, "[" + tag + "] " + msg, throwable);
        if (errorCollected) {
            EventLogger.logException(throwable, tag, 0, null);
        }
    }
}
