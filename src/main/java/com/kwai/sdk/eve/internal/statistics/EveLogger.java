package com.kwai.sdk.eve.internal.statistics;

import logging.EventLogger;

/** Reports of the on-device event engine, sent through the app's event log. */
public final class EveLogger {
    private EveLogger() {
    }

    public static void logCustomEvent(String key, String value) {
        EventLogger.logCustomEvent(key, value);
    }
}
