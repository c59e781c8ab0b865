package app.work;

import java.util.concurrent.Executor;

import threads.ThreadPools;

/** Executors that plugin tasks tell their listeners on. */
public final class Executors2 {

    /** The app's shared background pool. */
    public static final Executor defaultExecutor = ThreadPools.getExecutor();

    /** One thread of its own, for work that must not wait behind the shared pool. */
    public static final Executor backgroundExecutor = ThreadPools.newExecutor("plugin-background", 1);

    private Executors2() {
    }
}
