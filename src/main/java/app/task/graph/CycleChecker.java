/*
 * Detects dependency cycles among startup tasks with Kahn's algorithm, run on a snapshot of each
 * task's pending count so the tasks' own counters stay untouched. Tasks whose count is zero seed a
 * queue. Processing a task lowers its dependents' snapshot counts and queues each one that reaches
 * zero. If fewer tasks are processed than were given, it throws IllegalStateException naming the
 * leftovers.
 */
package app.task.graph;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.task.TaskScheduler;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import startup.InitModule;

public final class CycleChecker implements TaskValidator {
    // Topological sort: tasks that are never reached belong to a cycle.
    @Override
    public void validate(List<? extends InitModule> tasks) {
        Intrinsics.checkParameterIsNotNull(tasks, "tasks");
        List mutableTasks = CollectionsKt.toMutableList(tasks);

        Map pendings = new LinkedHashMap();
        for (InitModule task : tasks) {
            pendings.put(task, Integer.valueOf(task.pendingCount.get()));
        }


        LinkedList ready = new LinkedList();
        for (Object task : mutableTasks) {
            if (((InitModule) task).pendingCount.get() == 0) {
                ready.add(task);
            }
        }

        LinkedList processed = new LinkedList();

        int processedCount;
        for (processedCount = 0; !ready.isEmpty(); ++processedCount) {
            InitModule it = (InitModule) ready.removeFirst();
            processed.add(it);
            // Every task that becomes ready is passed to trackTaskDefault during the check.
            TaskScheduler.trackTaskDefault(TaskScheduler.INSTANCE, it, false, true, 2, null);

            for (InitModule de : it.dependents) {
                Object pending = pendings.get(de);
                // The snapshot holds only listed tasks, so a dependent outside the list has no
                // entry and ends the check through throwNpe.
                if (pending == null) {
                    Intrinsics.throwNpe();
                }

                pendings.put(de, Integer.valueOf(((Number)pending).intValue() - 1));
                Integer remaining = (Integer)pendings.get(de);
                if (remaining != null && remaining == 0) {
                    ready.add(de);
                }
            }
        }

        // Example: A with count 0 and dependent B with count 1 processes A, drops B to 0,
        // processes B and passes. A and B each waiting on the other both start at 1, nothing is
        // ready, and both are reported.
        if (processedCount != mutableTasks.size()) {
            // What remains after removal is every unreached task, including tasks that only wait
            // on a cycle.
            mutableTasks.removeAll(processed);
            Iterator iterator = ((Iterable)mutableTasks).iterator();

            while(iterator.hasNext()) {
                InitModule m = (InitModule)iterator.next();
                Objects.requireNonNull(TaskScheduler.INSTANCE);
            }

            Objects.requireNonNull(TaskScheduler.INSTANCE);
            throw new IllegalStateException("fatal: exists a cycle dependency in the graph: " + mutableTasks);
        }
        Objects.requireNonNull(TaskScheduler.INSTANCE);
    }
}
