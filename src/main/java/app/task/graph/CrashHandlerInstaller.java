/*
 * Installs, as the process-wide default uncaught-exception handler, a handler that passes every
 * startup task to TaskScheduler.trackTaskDefault when the first crash happens and then forwards
 * the crash to the default handler that was there before.
 */
package app.task.graph;

import java.util.List;
import java.util.Objects;

import app.task.TaskScheduler;

import kotlin.jvm.internal.Intrinsics;

import startup.InitModule;

public final class CrashHandlerInstaller implements TaskValidator {
    @Override
    public void validate(List<? extends InitModule> tasks) {
        Intrinsics.checkParameterIsNotNull(tasks, "tasks");
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(tasks));
    }

    // Stops all tasks on the first crash, then hands the crash on to the handler installed before.
    private static final class CrashHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previousHandler;
        private final List<? extends InitModule> tasks;
        private volatile boolean handled;

        CrashHandler(List<? extends InitModule> tasks) {
            this.tasks = tasks;
            // This is read before validate replaces the default, so it holds the earlier handler;
            // installing twice chains one handler behind the other.
            this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
        }

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            Intrinsics.checkParameterIsNotNull(t, "t");
            Intrinsics.checkParameterIsNotNull(e, "e");
            try {
                // Later crashes skip the task reporting, yet the finally block still forwards each
                // of them to the earlier handler.
                if (handled) {
                    return;
                }

                handled = true;

                for (InitModule task : tasks) {
                    TaskScheduler.trackTaskDefault(TaskScheduler.INSTANCE, task, false, true, 2, null);
                }

                Objects.requireNonNull(TaskScheduler.INSTANCE);
            } finally {
                Thread.UncaughtExceptionHandler handler = previousHandler;
                // With no earlier handler, the crash is not forwarded anywhere.
                if (handler != null) {
                    handler.uncaughtException(t, e);
                }
            }
        }
    }
}
