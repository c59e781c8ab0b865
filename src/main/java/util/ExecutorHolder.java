package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import threads.NamedThreadFactory;

/** The script-bundle framework's background worker: one thread, tasks run in the order given. */
public final class ExecutorHolder {
    public static final Companion Companion = new Companion();

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new NamedThreadFactory("kxb-worker"));

    private ExecutorHolder() {
    }

    public static final class Companion {
        public ExecutorService get() {
            return EXECUTOR;
        }
    }
}
