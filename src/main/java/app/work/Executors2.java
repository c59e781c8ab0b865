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

    /** One thread of its own for plugin installs, so they run one at a time. */
    public static final Executor installExecutor = ThreadPools.newExecutor("plugin-install", 1);
    private static final CoroutineDispatcher DISPATCHER = ExecutorsKt.from(executor);

    public static Executor backgroundExecutor() {
        return backgroundExecutor;
    }

    public static Executor installExecutor() {
        return installExecutor;
    }

    /** Runs plugin task listeners on the main thread. */
    public static final class ListenerExecutor implements Executor {
        private final android.os.Handler handler = new android.os.Handler(android.os.Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    }

    /** The executor's threads for coroutines. */
    public static CoroutineDispatcher dispatcher() {
        return DISPATCHER;
    }

    private Executors2() {
    }
}
