package threads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/** Makes the app's named thread pools. */
public final class ThreadPoolFactory {

    private ThreadPoolFactory() {
    }

    /** Runs the work on the app's IO threads. */
    public static void execute(Runnable runnable) {
        schedulers.AppSchedulers.IO.scheduleDirect(runnable);
    }

    /** A pool of size threads named name-1, name-2 ...; idle threads stay. */
    public static Executor newExecutor(String name, int size) {
        AtomicInteger count = new AtomicInteger();
        return Executors.newFixedThreadPool(size, runnable -> {
            Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        });
    }
}
