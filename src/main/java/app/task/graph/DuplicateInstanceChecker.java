/*
 * Rejects startup graphs that hold more than one instance of a task class, first across the whole
 * task list and then inside each task's dependencies and barriers lists. Duplicates are found by
 * comparing runtime classes, not equals. Each failure throws IllegalArgumentException with the
 * names of all offending entries and, for the per-task lists, the owning task's name and which
 * list failed.
 */
package app.task.graph;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import startup.InitModule;

public final class DuplicateInstanceChecker implements TaskValidator {
    // Returns every entry whose class occurs more than once in the list.
    public final List<InitModule> findDuplicates(List<? extends InitModule> candidates) {
        List<InitModule> duplicates = new ArrayList<>();
        Iterator iterator = candidates.iterator();

        while(true) {
            while(iterator.hasNext()) {
                InitModule candidate = (InitModule)iterator.next();
                // Each candidate matches itself, so the count is at least 1, and only a second
                // instance of the same class lifts it past the check below.
                int count = 0;
                if (!candidates.isEmpty()) {
                    Iterator otherIterator = candidates.iterator();

                    while(otherIterator.hasNext()) {
                        Object element = otherIterator.next();
                        InitModule it = (InitModule)element;
                        if (Intrinsics.areEqual(it.getClass(), candidate.getClass())) {
                            ++count;
                            if (count < 0) {
                                CollectionsKt.throwCountOverflow();
                            }
                        }
                    }
                }

                int sameClassCount = count;
                if (sameClassCount > 1) {
                    // Every instance of a duplicated class is added, not one per class: for [A1,
                    // B, A2] the result is [A1, A2]. An empty list gives an empty result.
                    duplicates.add(candidate);
                }
            }

            return duplicates;
        }
    }

    @Override
    public void validate(List<? extends InitModule> tasks) {
        Intrinsics.checkParameterIsNotNull(tasks, "tasks");
        List<InitModule> duplicateDependencies = findDuplicates(tasks);
        if (!duplicateDependencies.isEmpty()) {
            // The name list is sized to the number of duplicates found.
            Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(duplicateDependencies, 10));
            for (InitModule initModule : duplicateDependencies) {
                names.add(initModule.name());
            }
            throw new IllegalArgumentException("fatal: exists multiple instance on the same class: " + names);
        }

        // The per-task lists are checked only after the whole list passes, and a task's
        // dependencies are checked before its barriers.
        for (InitModule task : tasks) {
            // A task with neither dependencies nor barriers has nothing to check.
            if (task.dependencies().isEmpty() && task.barriers().isEmpty()) {
                continue;
            }
            List<InitModule> duplicateDependencies2 = findDuplicates(task.dependencies());
            if (!duplicateDependencies2.isEmpty()) {
                Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(duplicateDependencies2, 10));
                for (InitModule initModule : duplicateDependencies2) {
                    names.add(initModule.name());
                }
                throw new IllegalArgumentException("fatal: exists multiple instance on the " + task.name() + "#dependencies(): " + names);
            }
            // This is reached once the dependencies hold no duplicates; a task with no barriers
            // has nothing more to check.
            if (task.barriers().isEmpty()) {
                continue;
            }
            List<InitModule> duplicateDependencies3 = findDuplicates(task.barriers());
            if (!duplicateDependencies3.isEmpty()) {
                Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(duplicateDependencies3, 10));
                for (InitModule initModule : duplicateDependencies3) {
                    names.add(initModule.name());
                }
                throw new IllegalArgumentException("fatal: exists multiple instance on the " + task.name() + "#barriers(): " + names);
            }
        }
    }
}
