package datacore;

import java.util.List;

import app.filter4.FilterSpec;
import task.InferenceTask;

/** Stand-in for the on-device data engine (not part of this build): feeds events to a task's stream. */
public class DispatchEventsTask implements Runnable {

    private final DataStreamCenter center;
    private final InferenceTask task;
    private final List<FilterSpec> events;

    public DispatchEventsTask(DataStreamCenter center, InferenceTask task, List<FilterSpec> events) {
        this.center = center;
        this.task = task;
        this.events = events;
    }

    @Override
    public void run() {
        center.feed(task, events);
    }
}
