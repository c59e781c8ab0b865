package init;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import schedulers.AppSchedulers;

/**
 * Runs start-up tasks on the main thread, in the background or when the main thread is idle.
 * Tasks that block the main thread wait in InitQueues.pendingTasks, idle tasks in
 * InitQueues.delayedTasks, until they run or flushTasks runs them.
 */
public class StartupTaskScheduler implements TaskScheduler {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void postToMain(Runnable task) {
        mainHandler.post(task);
    }

    @Override
    public void runImmediately(Runnable task) {
        task.run();
    }

    /** flag1 sends the task to the background, else it waits for idle; flag2 makes it block the main thread. */
    @Override
    public void scheduleTask(Runnable task, String name, boolean flag1, boolean flag2) {
        if (flag1) {
            runInBackground(task, name, flag2);
        } else {
            runOnIdle(task, name, flag2);
        }
    }

    @Override
    public void runInBackground(Runnable task, String name, boolean blockOnMain) {
        FutureTask<Void> future = new FutureTask<>(task, null);
        if (blockOnMain) {
            InitQueues.pendingTasks.add(future);
        }
        AppSchedulers.IO.scheduleDirect(() -> {
            future.run();
            InitQueues.pendingTasks.remove(future);
        });
    }

    @Override
    public void runOnIdle(Runnable task, String name, boolean blockOnMain) {
        FutureTask<Void> future = new FutureTask<>(task, null);
        (blockOnMain ? InitQueues.pendingTasks : InitQueues.delayedTasks).add(future);
        mainHandler.post(() -> Looper.myQueue().addIdleHandler(() -> {
            future.run();
            InitQueues.pendingTasks.remove(future);
            InitQueues.delayedTasks.remove(future);
            return false;
        }));
    }

    /** Runs every task still waiting, on the calling thread; a task already run is not run again. */
    @Override
    public void flushTasks() {
        List<Runnable> waiting = new ArrayList<>();
        synchronized (InitQueues.pendingTasks) {
            waiting.addAll(InitQueues.pendingTasks);
            InitQueues.pendingTasks.clear();
        }
        synchronized (InitQueues.delayedTasks) {
            waiting.addAll(InitQueues.delayedTasks);
            InitQueues.delayedTasks.clear();
        }
        for (Runnable task : waiting) {
            task.run();
        }
    }
}
