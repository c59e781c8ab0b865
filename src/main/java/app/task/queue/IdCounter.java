/*
 * Holds the process-wide AtomicLong from which task ids are drawn.
 */
package app.task.queue;

import java.util.concurrent.atomic.AtomicLong;

public final class IdCounter {
    public static final IdCounter INSTANCE = new IdCounter();
    /**
     * Starts at 0, so incrementAndGet gives 1 first and ids stay positive.
     */
    public static final AtomicLong idCounter = new AtomicLong(0L);
}
