/*
 * Maps each scheduler role onto RxJava's shared schedulers, with the main role on Android's main
 * thread.
 */
package app.album.config;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 调度器提供者实现
 * 使用 RxJava 调度器
 */
public final class RxSchedulerProvider implements SchedulerProvider {

    @Override
    public Scheduler ioScheduler() {
        return Schedulers.io();
    }

    @Override
    public Scheduler mainScheduler() {
        return AndroidSchedulers.mainThread();
    }

    @Override
    public Scheduler newThreadScheduler() {
        // Each unit of work scheduled here gets its own new thread.
        return Schedulers.newThread();
    }

    @Override
    public Scheduler backgroundScheduler() {
        // Uses the same pool as ioScheduler, so background and IO work share threads.
        return Schedulers.io();
    }
}
