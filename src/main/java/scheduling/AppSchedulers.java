package scheduling;

import java.util.concurrent.Executor;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's background schedulers, usable both as an Rx Scheduler and as an Executor.
 */
public final class AppSchedulers {
    /** Background work off the main thread. */
    public static final AsyncScheduler async = new AsyncScheduler();

    private AppSchedulers() {
    }

    public static final class AsyncScheduler extends Scheduler implements Executor {
        private final Scheduler pool = Schedulers.io();

        @Override
        public Worker createWorker() {
            return pool.createWorker();
        }

        @Override
        public void execute(Runnable command) {
            pool.scheduleDirect(command);
        }
    }
}
