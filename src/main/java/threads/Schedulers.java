package threads;

import io.reactivex.Scheduler;
import schedulers.AppSchedulers;

/** The app's schedulers by use: main thread, blocking io, network calls and background work. */
public final class Schedulers {

    public static final Scheduler main = AppSchedulers.MAIN;
    public static final Scheduler io = AppSchedulers.IO;
    public static final Scheduler network = AppSchedulers.IO;
    public static final Scheduler background = AppSchedulers.IO;
    /** Where API calls run unless a caller picks another scheduler. */
    public static final Scheduler DEFAULT = AppSchedulers.DEFAULT;

    private Schedulers() {
    }
}
