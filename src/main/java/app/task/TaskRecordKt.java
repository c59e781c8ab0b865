/*
 * Helpers over TaskRecord that turn its timestamps into durations and its InitModule settings into
 * display strings and flags.
 */
package app.task;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRecordKt {

    /**
     * Wait before starting: submitTime 100 and startTime 130 give 30.
     */
    public static final long getStartTimeline(TaskRecord $this$startTimeline) {
        Intrinsics.checkParameterIsNotNull($this$startTimeline, "$this$getStartTimeline");
        return $this$startTimeline.startTime - $this$startTimeline.submitTime;
    }

    /**
     * Time from submission to finish, so it includes the wait counted by getStartTimeline.
     */
    public static final long getEndTimeline(TaskRecord $this$endTimeline) {
        Intrinsics.checkParameterIsNotNull($this$endTimeline, "$this$getEndTimeline");
        return $this$endTimeline.endTime - $this$endTimeline.submitTime;
    }

    public static final long getCostTime(TaskRecord $this$costTime) {
        Intrinsics.checkParameterIsNotNull($this$costTime, "$this$getCostTime");
        return $this$costTime.endTime - $this$costTime.startTime;
    }

    /**
     * After a start at 1000 with endTime still 0, the cost is -1000 and the task counts as
     * running. A record with both times at 0 gives 0 and does not count as running.
     */
    public static final boolean isTaskRunning(TaskRecord $this$isRunning) {
        Intrinsics.checkParameterIsNotNull($this$isRunning, "$this$isTaskRunning");
        // 耗时为负表示任务尚未结束
        return (getCostTime($this$isRunning) < 0L);
    }

    /**
     * threadMode 1 maps to child and 2 maps to realTime. Every other value, including 0, maps to
     * main.
     */
    public static final String getScheduledThreadName(TaskRecord $this$scheduledThreadName) {
        Intrinsics.checkParameterIsNotNull($this$scheduledThreadName, "$this$getScheduledThreadName");
        switch ($this$scheduledThreadName.getTask().threadMode()) {
            case 1:
                return "child";
            case 2:
                return "realTime";
            default:
                // 默认归为 main 线程
                return "main";
        }
    }

    /**
     * True only for a task that does not run on the main thread yet has threadMode 0, the mode
     * that getScheduledThreadName reports as main.
     */
    public static final boolean isOptimizedScheduled(TaskRecord $this$isOptimizedScheduled) {
        Intrinsics.checkParameterIsNotNull($this$isOptimizedScheduled, "$this$isOptimizedScheduled");
        return (!$this$isOptimizedScheduled.getTask().isMainThread() && $this$isOptimizedScheduled.getTask().threadMode() == 0);
    }

    /**
     * Integer.MAX_VALUE prints as INF and Integer.MIN_VALUE (0x80000000 as an int) prints as -INF.
     * Any other priority prints as its decimal value, so 5 gives "5". priority() is called again
     * for each comparison.
     */
    public static final String getPriority(TaskRecord $this$priority) {
        Intrinsics.checkParameterIsNotNull($this$priority, "$this$getPriority");
        if ($this$priority.getTask().priority() == 0x7fffffff) { // 如果是最大值，则返回 INF
            return "INF";
        }
        if ($this$priority.getTask().priority() == 0x80000000) { // 如果是最小值，则返回 -INF
            return "-INF";
        }
        return String.valueOf($this$priority.getTask().priority());
    }
}
