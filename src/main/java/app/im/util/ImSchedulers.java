package app.im.util;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executors;

import threads.NamedThreadFactory;

/**
 * Schedulers of the IM layer: one thread for IM state (so its changes stay in order), one for
 * database and send work, one for background bookkeeping, one for statistics reports, and the
 * shared io, computation and main schedulers. Callbacks to the app run on the main thread.
 */
public final class ImSchedulers {
    private ImSchedulers() {
    }

    public static final Scheduler IM = Schedulers.from(Executors.newSingleThreadExecutor(new NamedThreadFactory("im-sdk")));
    public static final Scheduler WORKER = Schedulers.from(Executors.newSingleThreadExecutor(new NamedThreadFactory("im-worker")));
    public static final Scheduler background = Schedulers.from(Executors.newSingleThreadExecutor(new NamedThreadFactory("im-background")));
    /** The statistics and log reports. */
    public static final Scheduler instances = Schedulers.from(Executors.newSingleThreadExecutor(new NamedThreadFactory("im-report")));
    public static final Scheduler io = Schedulers.io();
    public static final Scheduler computation = Schedulers.computation();
    public static final Scheduler main = AndroidSchedulers.mainThread();
    public static final Scheduler callback = AndroidSchedulers.mainThread();
}
