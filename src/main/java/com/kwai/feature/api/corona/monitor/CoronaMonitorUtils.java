package com.kwai.feature.api.corona.monitor;

import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;

import logging.EventLogger;

/**
 * Monitor events of the corona channel, written to the app's event log as one JSON value.
 */
public final class CoronaMonitorUtils {
    public static final Companion Companion = new Companion();

    private CoronaMonitorUtils() {
    }

    public static final class Companion {
        Companion() {
        }

        /** Logs key with the page, sub-page, status, message, params; realtime marks an urgent event. */
        public void logEvent(String key, String page, String subPage, String status, String message,
                Map<String, ?> params, boolean realtime) {
            Map<String, Object> value = new LinkedHashMap<>();
            value.put("page", page);
            if (subPage != null) {
                value.put("subPage", subPage);
            }
            value.put("status", status);
            if (message != null) {
                value.put("message", message);
            }
            value.put("params", params);
            value.put("realtime", realtime);
            EventLogger.logCustomEvent(key, new Gson().toJson(value));
        }

        /** Default-argument form: bit 64 of mask means realtime was left out (false). */
        public static void logEvent$default(Companion companion, String key, String page, String subPage,
                String status, String message, Map<String, ?> params, boolean realtime, int mask, Object marker) {
            companion.logEvent(key, page, subPage, status, message, params, (mask & 64) == 0 && realtime);
        }
    }
}
