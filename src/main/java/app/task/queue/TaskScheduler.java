/*
 * Basic per-id scheduling contract: schedule, cancel, enable or disable, and remove.
 * SchedulerDefaults gives a default that schedules an id with no Action.
 */
package app.task.queue;

import com.kwai.robust.PatchProxy;

public interface TaskScheduler {
    void schedule(long taskId, Action action);

    void cancel(long taskId);

    void setEnabled(boolean enabled, long... taskIds);

    void removeTask(long taskId);

    public final class SchedulerDefaults {
        public static void scheduleDefault(TaskScheduler taskScheduler, long taskId) {
            if (!PatchProxy.isSupport(SchedulerDefaults.class) || !PatchProxy.applyVoidTwoRefs(taskScheduler, Long.valueOf(taskId), (Object) null, SchedulerDefaults.class, "1")) {
                // Any schedule implementation reached this way must accept a null Action.
                taskScheduler.schedule(taskId, (Action) null);
            }
        }
    }
}
