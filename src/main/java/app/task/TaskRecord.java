/*
 * Per-task record that pairs an InitModule with timing and state fields. TaskRecordKt derives
 * wait, run and total durations from submitTime, startTime and endTime.
 */
package app.task;

import startup.InitModule;

import kotlin.jvm.internal.Intrinsics;

public final class TaskRecord {
    @kotlin.jvm.JvmField
    public boolean isCancelled;
    @kotlin.jvm.JvmField
    public boolean isPaused;
    @kotlin.jvm.JvmField
    public long submitTime;
    @kotlin.jvm.JvmField
    public long startTime;
    @kotlin.jvm.JvmField
    public long endTime;
    @kotlin.jvm.JvmField
    public String tag;
    @kotlin.jvm.JvmField
    public InitModule scheduledTask;
    @kotlin.jvm.JvmField
    public int threadType;
    @kotlin.jvm.JvmField
    public long slotD;
    public final InitModule task;

    /**
     * Rejects a null task. tag starts as an empty string rather than null.
     */
    public TaskRecord(InitModule initModule) {
        Intrinsics.checkParameterIsNotNull(initModule, "task");
        task = initModule;
        tag = "";
    }

    public final InitModule getTask() {
        return this.task;
    }
}
