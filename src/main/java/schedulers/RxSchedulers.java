package schedulers;

import io.reactivex.Scheduler;

/** Schedulers by use. */
public final class RxSchedulers {

    private RxSchedulers() {
    }

    /** For background work that must not hold up the main thread. */
    public static Scheduler background() {
        return AppSchedulers.IO;
    }
}
