/*
 * Keeps each task's results in memory in arrival order; get copies out those the query matches.
 */
package datacore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import query.ContentViewProvider;
import result.ProcessorResult;
import task.InferenceTask;

/** Stand-in for the on-device data engine (not part of this build): each task's stored data. */
public class DataWarehouse {

    private final Map<InferenceTask, List<ProcessorResult>> store = new LinkedHashMap<>();

    public synchronized void put(InferenceTask task, ProcessorResult result) {
        List<ProcessorResult> data = store.get(task);
        if (data == null) {
            data = new ArrayList<>();
            store.put(task, data);
        }
        data.add(result);
    }

    public synchronized List<ProcessorResult> get(InferenceTask task, ContentViewProvider query) {
        List<ProcessorResult> matches = new ArrayList<>();
        List<ProcessorResult> data = store.get(task);
        if (data != null) {
            for (ProcessorResult result : data) {
                if (query.matches(result)) {
                    matches.add(result);
                }
            }
        }
        return matches;
    }
}
