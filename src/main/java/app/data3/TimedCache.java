/*
 * Keeps values that expire after a time-to-live, stored either in 64 numbered slots or under
 * string keys. slotIdFor hands out slot numbers to URLs in order of first request, while schedule
 * stamps an entry's expiry time and makes sure a single cleanup task is posted on the main
 * thread's Handler for the earliest pending expiry. Readers check expiry themselves on every
 * access, so an expired value is never returned even before the cleanup task runs. An expiresAt of
 * 0 means the entry never expires.
 */
package app.data3;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TimedCache {

    public static class ExpiryScheduler {
        public static final Handler handler = new Handler(Looper.getMainLooper());
        /**
         * Time of the currently posted cleanup run, or Long.MAX_VALUE when none is posted.
         */
        public static long nextExpiry = Long.MAX_VALUE;
        // Drops expired entries and re-posts itself for the earliest remaining expiry
        public static final Runnable expiryTask = new Runnable() {
            @Override
            public void run() {
                long now = SystemClock.uptimeMillis();
                long next = Long.MAX_VALUE;
                for (int i = 0; i < slots.length; i++) {
                    TimedEntry e = slots[i];
                    if (e == null || e.expiresAt == 0) continue;
                    if (e.expiresAt > now) {
                        next = Math.min(next, e.expiresAt);
                    } else {
                        slots[i] = null;
                    }
                }
                if (!keyedEntries.isEmpty()) {
                    Iterator<Map.Entry<String, TimedEntry>> iter = keyedEntries.entrySet().iterator();
                    while (iter.hasNext()) {
                        TimedEntry e = iter.next().getValue();
                        if (e == null || e.expiresAt == 0) continue;
                        if (e.expiresAt > now) {
                            next = Math.min(next, e.expiresAt);
                        } else {
                            iter.remove();
                        }
                    }
                }
                // Re-posting only when something is still pending lets the task stop once every
                // timed entry is gone.
                nextExpiry = next;
                if (next != Long.MAX_VALUE) {
                    handler.postAtTime(this, next);
                }
            }
        };

        /**
         * Only sets the expiry; the caller stores the entry in slots or keyedEntries itself.
         */
        public static void schedule(TimedEntry e, long ttl) {
            if (e == null) return;
            if (ttl < 0) {
                // A negative ttl marks the entry as permanent, and no task is posted.
                e.expiresAt = 0;
                return;
            }
            long now = SystemClock.uptimeMillis();
            // The extra millisecond keeps the value alive for the full ttl: now 1000 and ttl 500
            // give 1501, and readers treat it as expired from 1501 on.
            e.expiresAt = now + ttl + 1L;
            if (e.expiresAt < nextExpiry) {
                // An earlier expiry replaces the posted task; a later one is picked up when that
                // task re-posts itself.
                handler.removeCallbacks(expiryTask);
                nextExpiry = e.expiresAt;
                handler.postAtTime(expiryTask, nextExpiry);
            }
        }
    }

    public static class TimedEntry {
        public final Object value;
        /**
         * Starts at 0, so an entry never passed to schedule never expires.
         */
        public long expiresAt;

        public TimedEntry(Object value) {
            this.value = value;
        }
    }

    private static final int MAX_SLOTS = 64;

    public static final HashMap<String, Integer> slotIndex = new HashMap<>();
    /**
     * Next slot number to hand out; ids are never reused.
     */
    public static int slotCount = 0;

    public static final TimedEntry[] slots = new TimedEntry[MAX_SLOTS];
    public static final ConcurrentHashMap<String, TimedEntry> keyedEntries = new ConcurrentHashMap<>();

    public static synchronized int slotIdFor(String url) {
        // After 64 ids have been issued, every call returns -1, so callers must handle it before
        // indexing slots.
        if (slotCount >= MAX_SLOTS) {
            return -1;
        }
        Integer slot = slotIndex.get(url);
        if (slot == null) {
            slot = slotCount++;
            slotIndex.put(url, slot);
        }
        return slot;
    }

    public static Object getSlot(int slot) {
        TimedEntry e = slots[slot];
        if (e == null) return null;
        if (e.expiresAt != 0 && SystemClock.uptimeMillis() >= e.expiresAt) {
            slots[slot] = null;
            return null;
        }
        return e.value;
    }

    public static Object getByKey(String key) {
        TimedEntry e = keyedEntries.get(key);
        if (e == null) return null;
        if (e.expiresAt != 0 && SystemClock.uptimeMillis() >= e.expiresAt) {
            // Two-argument remove deletes only if the key still maps to this entry, so a newer
            // value stored meanwhile is kept.
            keyedEntries.remove(key, e);
            return null;
        }
        return e.value;
    }

}
