package com.velbeno.gifshow.util;

import app.metrics2.EventReporter;

/** Statistics events, as key and value. */
public final class StatLogger {

    private StatLogger() {
    }

    public static void logEvent(String key, String value) {
        EventReporter.w(key, value);
    }
}
