/*
 * Base for task groups that keeps a shared cancel state and leaves scheduling to the TaskManager
 * helpers. removeTasks only null-checks its ids, and removeTask goes through
 * TaskHelpers.scheduleNow, which ends in schedule(taskId, null).
 */
package app.task.queue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractTaskGroup<T extends Task> implements TaskManager<T> {
    /**
     * Starts at 0, and isCancelled reads -1 as cancelled; no other value is read here.
     */
    public final AtomicInteger state = new AtomicInteger(0);

    public final AtomicInteger getState() {
        return this.state;
    }

    public final boolean isCancelled() {
        Object result = PatchProxy.apply((Object[]) null, this, AbstractTaskGroup.class, "1");
        return result != PatchProxyResult.class ? ((Boolean) result).booleanValue() : this.state.get() == -1;
    }

    @Override
    public void removeTasks(long... taskIds) {
        if (!PatchProxy.applyVoidOneRefs(taskIds, this, AbstractTaskGroup.class, "3")) {
            Intrinsics.checkNotNullParameter(taskIds, "taskIds");
            TaskManager.TaskHelpers.checkTaskIds(this, taskIds);
        }
    }

    @Override
    public void removeTask(long taskId) {
        // The isSupport check comes first, so when it returns false the id is never boxed.
        if (PatchProxy.isSupport(AbstractTaskGroup.class) && PatchProxy.applyVoidOneRefs(Long.valueOf(taskId), this, AbstractTaskGroup.class, "4")) {
            return;
        }
        TaskManager.TaskHelpers.scheduleNow(this, taskId);
    }
}
