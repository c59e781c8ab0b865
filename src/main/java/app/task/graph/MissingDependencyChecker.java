/*
 * Requires every dependency and barrier named by a task to appear in the task list itself, and
 * throws IllegalArgumentException naming the owning task and the first missing entry.
 */
package app.task.graph;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import startup.Barrier;
import startup.InitModule;

public final class MissingDependencyChecker implements TaskValidator {
    @Override
    public void validate(List<? extends InitModule> tasks) {
        Intrinsics.checkParameterIsNotNull(tasks, "tasks");

        for (InitModule task : tasks) {
            // A task with neither dependencies nor barriers has nothing to verify.
            if (task.dependencies().isEmpty() && task.barriers().isEmpty()) {
                continue;
            }
            for (InitModule dependency : task.dependencies()) {
                // Membership uses the list's contains, so equals decides, with a linear scan for
                // each lookup.
                if (!tasks.contains(dependency)) {
                    throw new IllegalArgumentException("fatal: exists missed instance on the " + task.name() + "#dependencies(): " + dependency.name());
                }
            }
            // All dependencies of a task are checked before any of its barriers.
            if (task.barriers().isEmpty()) {
                continue;
            }
            for (Barrier barrier : task.barriers()) {
                if (!tasks.contains(barrier)) {
                    throw new IllegalArgumentException("fatal: exists missed instance on the " + task.name() + "#barriers(): " + barrier.name());
                }
            }
        }
    }
}
