package schedulers;

import io.reactivex.Scheduler;

/** The scheduler that event handlers run on: the main thread. */
public final class SchedulerProvider {

    public static final SchedulerProvider INSTANCE = new SchedulerProvider();

    private SchedulerProvider() {
    }

    public Scheduler getScheduler() {
        return AppSchedulers.MAIN;
    }
}
