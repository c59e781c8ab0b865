package app.work;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import threads.ThreadPools;

/**
 * The work layer's shared threads: works hand their launch to executor so that the caller returns
 * at once; plugin tasks tell their listeners on defaultExecutor or backgroundExecutor.
 */
public final class Executors2 {

    public static final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "work-executor");
        thread.setDaemon(true);
        return thread;
    });

    /** The app's shared background pool. */
    public static final Executor defaultExecutor = ThreadPools.getExecutor();

    /** One thread of its own, for work that must not wait behind the shared pool. */
    public static final Executor backgroundExecutor = ThreadPools.newExecutor("plugin-background", 1);

    private static final CoroutineDispatcher DISPATCHER = ExecutorsKt.from(executor);

    /** The executor's threads for coroutines. */
    public static CoroutineDispatcher dispatcher() {
        return DISPATCHER;
    }

    private Executors2() {
    }
}
