/*
 * Extends TaskScheduler with bulk removal, pausing, status checks and id lookup, and holds the
 * helpers that implementers call. TaskHelpers sends a removal on to SchedulerDefaults, and
 * TaskIdGenerator gives each new task a counter id and a timestamp before passing it to a caller's
 * predicate. Each helper calls PatchProxy first and uses the local logic only when it gets back
 * the PatchProxyResult.class sentinel.
 */
package app.task.queue;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public interface TaskManager<T extends Task> extends TaskScheduler {
    /**
     * A shared reference to the single generator, reachable from any TaskManager.
     */
    TaskIdGenerator helper = TaskIdGenerator.INSTANCE;

    void removeTasks(long... taskIds);

    boolean isScheduled(long taskId);

    void setPaused(boolean paused);

    long getTaskId(T task);

    public final class TaskHelpers {
        public static <T extends Task> void checkTaskIds(TaskManager<T> taskManager, long... taskIds) {
            if (!PatchProxy.applyVoidTwoRefs(taskManager, taskIds, (Object) null, TaskHelpers.class, "1")) {
                // Only a null array throws here; an empty array or ids that are not scheduled pass
                // without a check.
                Intrinsics.checkNotNullParameter(taskIds, "taskIds");
            }
        }

        public static <T extends Task> void scheduleNow(TaskManager<T> taskManager, long taskId) {
            if (!PatchProxy.isSupport(TaskHelpers.class) || !PatchProxy.applyVoidTwoRefs(taskManager, Long.valueOf(taskId), (Object) null, TaskHelpers.class, "2")) {
                // Passes a null Action, so the scheduler is called with no callback for this id.
                TaskScheduler.SchedulerDefaults.scheduleDefault(taskManager, taskId);
            }
        }
    }

    public final class TaskIdGenerator {
        public static final TaskIdGenerator INSTANCE = new TaskIdGenerator();

        // Gives the task a new id and timestamp; returns the id if func accepts the task, else -1.
        public final <T extends Task> long assignIdIf(T task, Function1<? super T, Boolean> func) {
            Object result = PatchProxy.applyTwoRefs(task, func, this, TaskIdGenerator.class, "1");
            if (result != PatchProxyResult.class) {
                return ((Number) result).longValue();
            }
            Intrinsics.checkNotNullParameter(task, "task");
            Intrinsics.checkNotNullParameter(func, "func");
            // The id is taken only when the IdHelper call returns false; when it returns true,
            // task.id keeps whatever value it already had.
            if (!PatchProxy.applyVoidOneRefs(task, (Object) null, IdHelper.class, "1")) {
                Intrinsics.checkNotNullParameter(task, "$this$generateIncreaseId");
                IdCounter idCounter = IdCounter.INSTANCE;
                Objects.requireNonNull(idCounter);
                Object patched = PatchProxy.apply((Object[]) null, idCounter, IdCounter.class, "1");
                // Starting from 0, the first three tasks get ids 1, 2 and 3, even across different
                // managers, because the counter is static.
                task.id = patched != PatchProxyResult.class ? ((Number) patched).longValue() : IdCounter.idCounter.incrementAndGet();
            }
            // The timestamp is set after the id and before func, so the predicate can already read
            // both.
            task.putTimestamp = System.nanoTime();
            // A rejected task keeps its new id and timestamp; only the return value becomes -1, so
            // the ids used stay distinct but have gaps.
            if (func.invoke(task).booleanValue()) {
                return task.getId();
            }
            return -1;
        }
    }
}
