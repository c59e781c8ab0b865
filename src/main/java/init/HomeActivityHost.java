/*
 * Declares the contract for tracking the home activity and its startup work: the created activity
 * and its saved state, pending tasks that can be added, replaced or cleared, and a skip decision
 * for each task.
 */
package init;

import android.app.Activity;
import android.os.Bundle;

import java.util.Collection;

import pending.PendingTask;

/**
 * 首页 Activity 相关的启动任务宿主
 */
public interface HomeActivityHost {
    void resetState();

    void addPendingTask(PendingTask task);

    void setPendingTasks(Collection<? extends PendingTask> tasks);

    void onHomeCreated(Activity activity, Bundle savedInstanceState);

    Boolean shouldSkipTask(Class<?> clazz, String name);

    Activity getHomeActivity();

    String getPageName();

    void clearTasks();

    Bundle getSavedState();

    void onActivityPaused(Activity activity);

    Collection<PendingTask> getPendingTasks();
}
