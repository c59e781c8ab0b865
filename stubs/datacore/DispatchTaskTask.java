package datacore;

import task.InferenceTask;

/** Stand-in for the on-device data engine (not part of this build): starts a task in its center. */
public class DispatchTaskTask implements Runnable {

    private final DataStreamCenter center;
    private final InferenceTask task;

    public DispatchTaskTask(DataStreamCenter center, InferenceTask task) {
        this.center = center;
        this.task = task;
    }

    @Override
    public void run() {
        center.start(task);
    }
}
