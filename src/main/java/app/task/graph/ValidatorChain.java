/*
 * Runs the five startup-graph checks in a fixed order on the same task list, stopping at the first
 * one that throws.
 */
package app.task.graph;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import startup.InitModule;

public final class ValidatorChain implements TaskValidator {
    public static final ValidatorChain INSTANCE = new ValidatorChain();

    @Override
    public void validate(List<? extends InitModule> tasks) {
        Intrinsics.checkParameterIsNotNull(tasks, "tasks");
        // If a structural check fails, the timer is never scheduled and the crash handler is never
        // installed. Each call builds new validators, so a repeated call adds another timer and
        // another handler.
        for (Iterator iterator = CollectionsKt.listOf(new TaskValidator[]{
                new DuplicateInstanceChecker(),
                new MissingDependencyChecker(),
                new CycleChecker(),
                new TimeoutChecker(),
                new CrashHandlerInstaller()
        }).iterator(); iterator.hasNext();) {
            TaskValidator validator = (TaskValidator) iterator.next();
            validator.validate(tasks);
        }
    }
}
