package scheduler;

import java.util.concurrent.Executor;

import threads.ThreadPools;

/** The app's named executors. */
public final class Schedulers {

    /** One thread for log work, so log records keep their order. */
    public static final Executor logScheduler = ThreadPools.newExecutor("log");

    private Schedulers() {
    }
}
