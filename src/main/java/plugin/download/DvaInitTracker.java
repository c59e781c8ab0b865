package plugin.download;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Whether the plugin framework's async init has finished, and when. */
public final class DvaInitTracker {
    private static final CountDownLatch finished = new CountDownLatch(1);
    private static volatile long finishedAt;

    private DvaInitTracker() {
    }

    public static void onAsyncInitFinished() {
        finishedAt = System.currentTimeMillis();
        finished.countDown();
    }

    public static boolean isAsyncInitFinished() {
        return finished.getCount() == 0;
    }

    /** When async init finished (ms since the epoch), 0 before. */
    public static long getFinishedAt() {
        return finishedAt;
    }

    /** Waits at most the timeout for async init; true when it has finished. */
    public static boolean await(long timeout, TimeUnit unit) throws InterruptedException {
        return finished.await(timeout, unit);
    }
}
