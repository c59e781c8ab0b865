package executors;

import java.util.concurrent.Executor;

import executor.TaskExecutor;

/** The app's shared executors. */
public final class AppExecutors {
    /** Short background work off the calling thread. */
    public static final Executor background = TaskExecutor::execute;

    private AppExecutors() {
    }
}
