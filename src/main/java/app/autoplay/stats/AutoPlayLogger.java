/*
 * Static helpers that pass auto-play log calls to TagLogger under the "AutoPlay" tag, with the
 * caller's method or event name. Each method first calls a PatchProxy applyVoid hook and returns
 * at once when it reports true.
 */
package app.autoplay.stats;

import com.kwai.robust.PatchProxy;

import logging.TagLogger;

import java.util.HashMap;

public class AutoPlayLogger {

    public static void logError(String event, String message, Throwable err) {
        if (PatchProxy.applyVoidThreeRefs(event, message, err, null, AutoPlayLogger.class, "5")) {
            return;
        }
        // The argument order differs from the other helpers: message goes first and event goes
        // last.
        TagLogger.logError(message, err, null, "AutoPlay", event);
    }

    public static void logEvent(String method, String event, HashMap<String, String> message) {
        if (PatchProxy.applyVoidThreeRefs(method, event, message, null, AutoPlayLogger.class, "4")) {
            return;
        }
        TagLogger.logEvent(event, message, "AutoPlay", method);
    }

    public static void logKeyValue(String method, String event, String key, String value) {
        if (PatchProxy.applyVoidFourRefs(method, event, key, value, null, AutoPlayLogger.class, "2")) {
            return;
        }

        // The single key/value pair is put in a new one-entry map so it can use the same
        // TagLogger.logEvent call as logEvent.
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);

        TagLogger.logEvent(event, map, "AutoPlay", method);
    }

    public static void log(String method, String message) {
        if (PatchProxy.applyVoidTwoRefs(method, message, null, AutoPlayLogger.class, "1")) {
            return;
        }

        TagLogger.logInfo(message, "AutoPlay", method);
    }
}
