/*
 * Counts the kgi engine's errors per code and logs each one at warn level with the channel ids
 * last passed to setup. ERROR_COUNTS holds the running totals that errorCount reads; a report made
 * before any setup logs an empty channel list.
 */
package monitor;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** Reports the kgi engine's errors by code, tagged with the channels of the session it was set up for. */
public final class KgiReporter {
    private static final Map<String, AtomicInteger> ERROR_COUNTS = new ConcurrentHashMap<>();
    private static volatile List<Integer> sessionChannels = Collections.emptyList();

    private KgiReporter() {
    }

    public static void setup(List<Integer> channelIds) {
        // A new ArrayList is built, so later changes to the caller's list don't alter the channels
        // shown in logs.
        sessionChannels = new ArrayList<>(channelIds);
    }

    public static void reportError(String code, String message) {
        // computeIfAbsent creates one counter per code, so concurrent first reports of the same
        // code add to the same counter.
        ERROR_COUNTS.computeIfAbsent(code, key -> new AtomicInteger()).incrementAndGet();
        Log.w(KgiLog.TAG, "error " + code + " (channels " + sessionChannels + "): " + message);
    }

    public static int errorCount(String code) {
        AtomicInteger count = ERROR_COUNTS.get(code);
        // A code that was never reported counts as 0.
        return count == null ? 0 : count.get();
    }
}
