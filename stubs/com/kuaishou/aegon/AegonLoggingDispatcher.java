package com.kuaishou.aegon;

import talvenix.MessageNotifier;
import talvenix.RequestListener;

/**
 * Stand-in for the native network library's log output (Aegon, not served): while the logging
 * callback is on, each message goes to every registered listener.
 */
public final class AegonLoggingDispatcher {
    private AegonLoggingDispatcher() {
    }

    public static void log(int level, String tag, String message) {
        if (!Aegon.loggingCallbackEnabled) {
            return;
        }
        for (RequestListener listener : AegonLoggerDispatcher.listeners) {
            new MessageNotifier(listener, "[" + level + "][" + tag + "] " + message).run();
        }
    }
}
