package app.album.config;

import io.reactivex.Scheduler;

/**
 * 调度器提供者接口
 * 提供不同类型的调度器用于异步操作
 */
public interface SchedulerProvider {

    /**
     * 获取 IO 调度器
     */
    Scheduler ioScheduler();

    /**
     * 获取新线程调度器
     */
    Scheduler newThreadScheduler();

    /**
     * 获取主线程调度器
     */
    Scheduler mainScheduler();

    /**
     * 获取后台调度器
     */
    Scheduler backgroundScheduler();
}
