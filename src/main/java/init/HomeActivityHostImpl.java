/*
 * Queues start-up tasks until the home activity reports its onCreate, then runs the queued tasks
 * once on the calling thread. Changes to the queue hold the instance lock, but the tasks run after
 * the lock is released, so a task can queue more tasks. Tasks queued during that run wait for the
 * next onHomeCreated.
 */
package init;

import android.app.Activity;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pending.PendingTask;

/**
 * Holds the home page and the start-up tasks that wait for it: tasks are queued until the home
 * page is created, then run; resetState drops the page and any tasks left.
 */
public final class HomeActivityHostImpl implements HomeActivityHost {

    private final List<PendingTask> pendingTasks = new ArrayList<>();
    /**
     * A weak reference, so getHomeActivity and getPageName return null once the activity is
     * collected or after resetState.
     */
    private WeakReference<Activity> homeActivity = new WeakReference<>(null);
    private Bundle savedState;

    @Override
    public synchronized void resetState() {
        homeActivity.clear();
        savedState = null;
        pendingTasks.clear();
    }

    @Override
    public synchronized void addPendingTask(PendingTask task) {
        pendingTasks.add(task);
    }

    @Override
    public synchronized void setPendingTasks(Collection<? extends PendingTask> tasks) {
        // Replaces the queue rather than appending, so tasks queued earlier are dropped.
        pendingTasks.clear();
        pendingTasks.addAll(tasks);
    }

    @Override
    public void onHomeCreated(Activity activity, Bundle savedInstanceState) {
        List<PendingTask> tasks;
        synchronized (this) {
            homeActivity = new WeakReference<>(activity);
            savedState = savedInstanceState;
            // Copying and clearing under the lock means each queued task is taken by only one
            // onHomeCreated call, even when calls overlap.
            tasks = new ArrayList<>(pendingTasks);
            pendingTasks.clear();
        }
        for (PendingTask task : tasks) {
            // If a task throws, the tasks after it do not run, and they are no longer in the
            // queue.
            task.run();
        }
    }

    @Override
    public Boolean shouldSkipTask(Class<?> clazz, String name) {
        // No task is ever skipped.
        return false;
    }

    @Override
    public Activity getHomeActivity() {
        return homeActivity.get();
    }

    @Override
    public String getPageName() {
        Activity activity = homeActivity.get();
        // The simple class name of the live home activity, such as HomeActivity; null when there
        // is none.
        return activity == null ? null : activity.getClass().getSimpleName();
    }

    @Override
    public synchronized void clearTasks() {
        pendingTasks.clear();
    }

    @Override
    public synchronized Bundle getSavedState() {
        return savedState;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public synchronized Collection<PendingTask> getPendingTasks() {
        // Returns a copy, so callers cannot change the queue through it.
        return new ArrayList<>(pendingTasks);
    }
}
