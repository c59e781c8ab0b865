package app.work;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The work layer's shared threads: works hand their launch to executor so that the caller returns
 * at once.
 */
public final class Executors2 {

    public static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "work-executor");
        thread.setDaemon(true);
        return thread;
    });

    private Executors2() {
    }
}
