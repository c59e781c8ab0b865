package com.kuaishou.aegon;

import java.util.concurrent.ConcurrentLinkedQueue;

import talvenix.RequestListener;

/**
 * Stand-in for the native network library's listener registry (Aegon, not served).
 */
public final class AegonLoggerDispatcher {
    public static final ConcurrentLinkedQueue<RequestListener> listeners = new ConcurrentLinkedQueue<>();

    private AegonLoggerDispatcher() {
    }
}
