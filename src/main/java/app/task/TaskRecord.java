package app.task;

import app.init.InitModule;

import jf3.k0_2;

public final class TaskRecord {
    @hf3.d_2
    public boolean isCancelled;
    @hf3.d_2
    public boolean isPaused;
    @hf3.d_2
    public long submitTime;
    @hf3.d_2
    public long startTime;
    @hf3.d_2
    public long endTime;
    @hf3.d_2
    public String tag;
    @hf3.d_2
    public InitModule scheduledTask;
    @hf3.d_2
    public int threadType;
    @hf3.d_2
    public long slotD;
    public final InitModule task;

    /**
     * Tag starts as an empty string rather than null; all timestamps start at zero.
     */
    public TaskRecord(InitModule initModule) {
        k0_2.q(initModule, "task");
        task = initModule;
        tag = "";
    }

    public final InitModule getTask() {
        return this.task;
    }
}
