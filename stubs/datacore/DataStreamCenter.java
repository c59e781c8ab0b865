package datacore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.filter4.FilterSpec;
import task.InferenceTask;

/**
 * Stand-in for the on-device data engine (not part of this build): runs dispatched work at once
 * and keeps, per task, whether it was started and the events it was fed.
 */
public class DataStreamCenter {

    public final List<InferenceTask> startedTasks = new ArrayList<>();
    public final Map<InferenceTask, List<FilterSpec>> events = new LinkedHashMap<>();

    public synchronized void dispatch(InferenceTask task, Runnable work) {
        work.run();
    }

    synchronized void start(InferenceTask task) {
        startedTasks.add(task);
    }

    synchronized void feed(InferenceTask task, List<FilterSpec> taskEvents) {
        List<FilterSpec> stream = events.get(task);
        if (stream == null) {
            stream = new ArrayList<>();
            events.put(task, stream);
        }
        stream.addAll(taskEvents);
    }
}
