package scheduler;

import java.util.concurrent.Executor;

import io.reactivex.Scheduler;

import schedulers.AppSchedulers;

import threads.ThreadPools;

/** The app's named executors. */
public final class Schedulers {

    /** One thread for log work, so log records keep their order. */
    public static final Executor logScheduler = ThreadPools.newExecutor("log");

    /** Where network answers are handled: off the main thread. */
    public static final Scheduler network = AppSchedulers.IO;

    /** Where API and upload calls are run: off the main thread. */
    public static final Scheduler API = AppSchedulers.NETWORK;
    public static final Scheduler UPLOAD = AppSchedulers.IO;

    private Schedulers() {
    }
}
