package threads;

import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/** The app's shared pool for short background work. */
public final class ThreadPools {

    private static final Executor BACKGROUND = ThreadPoolFactory.newExecutor("background",
            Math.max(2, Runtime.getRuntime().availableProcessors()));

    private ThreadPools() {
    }

    /** A new pool of size threads named after name, for work that needs its own threads. */
    public static Executor newExecutor(String name, int size) {
        return ThreadPoolFactory.newExecutor(name, size);
    }

    /** A new single-thread pool named after name, for work that must run in order. */
    public static Executor newExecutor(String name) {
        return ThreadPoolFactory.newExecutor(name, 1);
    }

    /** A new single-thread pool named after name, with its queue open to inspection. */
    public static ThreadPoolExecutor create(String name) {
        return (ThreadPoolExecutor) ThreadPoolFactory.newExecutor(name, 1);
    }

    public static Executor getExecutor() {
        return BACKGROUND;
    }

    /** The pool for blocking IO work such as installs and file reads. */
    public static Executor io() {
        return BACKGROUND;
    }

    public static void execute(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }

    /** Runs runnable on the background pool, off the caller's thread. */
    public static void runAsync(Runnable runnable) {
        BACKGROUND.execute(runnable);
    }
}
