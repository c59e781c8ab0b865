package util;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import threads.NamedThreadFactory;

/** Checks and a background worker of the log SDK. */
public final class CommonUtils {
    private static final Executor WORKER = Executors.newSingleThreadExecutor(new NamedThreadFactory("kanas-worker"));

    private CommonUtils() {
    }

    public static void assertTrue(boolean condition) {
        if (!condition) {
            throw new IllegalStateException("assertion failed");
        }
    }

    /** Runs the task on the SDK's worker thread. */
    public static void execute(Runnable task) {
        WORKER.execute(task);
    }
}
