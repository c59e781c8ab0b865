package schedulers;

import io.reactivex.Scheduler;

import java.util.concurrent.Executor;

/** Schedulers by use. */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    /** Runs work on the given executor. */
    public static Scheduler from(Executor executor) {
        return io.reactivex.schedulers.Schedulers.from(executor);
    }

    /** For background work that must not hold up the main thread. */
    public static Scheduler background() {
        return AppSchedulers.IO;
    }
}
