package com.facebook.react.bridge.queue;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the thread monitor of Kwai's React Native fork (react-android has none): counts the live
 * React Native threads by name.
 */
public final class ReactThreadMonitor {
    private static final Map<String, Integer> counts = new HashMap<>();

    private ReactThreadMonitor() {
    }

    public static synchronized void increase(String name) {
        counts.put(name, count(name) + 1);
    }

    public static synchronized void decrease(String name) {
        int count = count(name) - 1;
        if (count <= 0) {
            counts.remove(name);
        } else {
            counts.put(name, count);
        }
    }

    public static synchronized int count(String name) {
        Integer count = counts.get(name);
        return count == null ? 0 : count;
    }
}
