package com.kwai.sdk.eve.internal.statistics;

import logging.EventLogger;

/** Reports of the on-device event engine, sent through the app's event log. */
public final class EveLogger {
    private EveLogger() {
    }

    public static void logCustomEvent(String key, String value) {
        EventLogger.logCustomEvent(key, value);
    }

    /** A task's event (for example FINISH or FAIL) with the task's info and extra parameters, as JSON. */
    public static void logTaskEvent(String taskId, String key, String event, String taskInfo, String extraParams) {
        org.json.JSONObject value = new org.json.JSONObject();
        try {
            value.put("taskId", taskId).put("event", event).put("taskInfo", taskInfo).put("extraParams", extraParams);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        EventLogger.logCustomEvent(key, value.toString());
    }

    /** An exception the engine caught and carried on from. */
    public static void logExceptionEvent(Throwable error) {
        EventLogger.logCustomEvent("eve_exception", android.util.Log.getStackTraceString(error));
    }
}
