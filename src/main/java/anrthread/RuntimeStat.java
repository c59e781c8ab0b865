package anrthread;

import android.os.Debug;

/**
 * ART runtime (GC) counters since the last sync: read by updateStat, restarted by afterSyncToTarget.
 */
public class RuntimeStat {
    static final String[] KEYS = {"art.gc.gc-count", "art.gc.gc-time", "art.gc.blocking-gc-count", "art.gc.blocking-gc-time"};

    public final long[] base = new long[KEYS.length];
    public final long[] current = new long[KEYS.length];
    public long dispatchToken = -1;
    public long idleToken = -1;

    /**
     * Reads the counters. With checkToken, a new message or idle period (token) restarts the
     * counting, so the values cover one message.
     */
    public void updateStat(long dispatchToken, long idleToken, boolean checkToken) {
        for (int i = 0; i < KEYS.length; i++) {
            current[i] = read(KEYS[i]);
        }
        if (checkToken && (dispatchToken != this.dispatchToken || idleToken != this.idleToken)) {
            System.arraycopy(current, 0, base, 0, KEYS.length);
        }
        this.dispatchToken = dispatchToken;
        this.idleToken = idleToken;
    }

    /** The count since the last sync for key index i (0 gc count, 1 gc time, 2 blocking gc count, 3 blocking gc time). */
    public long delta(int i) {
        return current[i] - base[i];
    }

    /** The values were handed on; count again from here. */
    public void afterSyncToTarget() {
        System.arraycopy(current, 0, base, 0, KEYS.length);
    }

    static long read(String key) {
        try {
            String value = Debug.getRuntimeStat(key);
            return value == null ? 0 : Long.parseLong(value);
        } catch (Throwable t) {
            return 0;
        }
    }
}
