package testing;

import java.util.Arrays;
import java.util.Map;

/**
 * Robolectric's reset between tests can drop the disk write of a preferences apply() that a pool thread makes at that
 * moment, and the thread then waits for the write for ever. Where that thread is the one thread that delivers the
 * server's answers (the heartbeat's config sections, the startup config), no later answer gets through; a test of such
 * a delivery wakes it first.
 */
public final class PreferenceWriteWaiters {
    private PreferenceWriteWaiters() {
    }

    /** Interrupts every other thread that waits in a preferences apply() for its write. */
    public static void wake() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            if (thread.getKey() != Thread.currentThread()
                    && Arrays.toString(thread.getValue()).contains("QueuedWork.waitToFinish")) {
                thread.getKey().interrupt();
            }
        }
    }
}
