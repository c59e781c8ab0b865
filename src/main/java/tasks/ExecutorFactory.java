/*
 * Builds single-thread executors; queued tasks run one at a time, in order, on one thread carrying
 * the given name.
 */
package tasks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Single-thread executors with a named daemon thread. */
public final class ExecutorFactory {
    private ExecutorFactory() {
    }

    public static ExecutorService newExecutor(String name) {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, name);
            // A daemon thread, so an idle executor never keeps the JVM from exiting.
            thread.setDaemon(true);
            return thread;
        });
    }
}
