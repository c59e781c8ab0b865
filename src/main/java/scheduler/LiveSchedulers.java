package scheduler;

import io.reactivex.Scheduler;

import schedulers.AppSchedulers;

/** Where live-room requests are delivered. */
public final class LiveSchedulers {

    /** Live API answers are handled off the main thread. */
    public static final Scheduler IO = AppSchedulers.IO;

    private LiveSchedulers() {
    }
}
