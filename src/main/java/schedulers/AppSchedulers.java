package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's RxJava schedulers: MAIN is the Android main thread, IO the pool for blocking work and
 * ASYNC the computation pool.
 */
public final class AppSchedulers {

    public static final Scheduler MAIN = AndroidSchedulers.mainThread();
    public static final Scheduler IO = Schedulers.io();
    /** Background work, as the share and pay flows name it: the IO pool. */
    public static final Scheduler BACKGROUND = IO;
    public static final Scheduler ASYNC = Schedulers.computation();
    /** Where API calls run unless a caller picks another scheduler. */
    public static final Scheduler DEFAULT = IO;
    /** Where network requests run. */
    public static final Scheduler NETWORK = IO;
    /** NETWORK, as the route configs name it. */
    public static final Scheduler NETWORKING = NETWORK;

    private AppSchedulers() {
    }
}
