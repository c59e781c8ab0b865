package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs short background work off the calling thread. */
public final class TaskExecutor {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private TaskExecutor() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
