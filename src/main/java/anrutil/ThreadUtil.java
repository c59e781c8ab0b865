package anrutil;

import android.util.Pair;

/** Lists the process's live Java threads. */
public final class ThreadUtil {

    /** The threads and how many of the array's slots are filled; null when they cannot be listed. */
    public static Pair<Thread[], Integer> getAllThreads() {
        try {
            Thread[] threads = new Thread[Thread.activeCount() * 2 + 8];
            int count = Thread.enumerate(threads);
            return new Pair<>(threads, count);
        } catch (Throwable t) {
            return null;
        }
    }

    private ThreadUtil() {
    }
}
