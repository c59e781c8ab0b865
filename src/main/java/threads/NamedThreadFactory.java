/*
 * Creates threads named after their pool and numbered from 1 in the order they are made.
 */
package threads;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes threads named after their pool: "name-1", "name-2", ...
 */
public class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        // incrementAndGet keeps the numbers unique even when several threads ask at once; the
        // first thread is "name-1", the next "name-2".
        return new Thread(runnable, name + "-" + count.incrementAndGet());
    }
}
