/*
 * Watches startup barriers from a background Timer that fires once per second, starting one second
 * after validate. On each tick it finds the first barrier in state 3. If that same barrier has
 * stayed there for at least ten seconds, it passes every task to TaskScheduler.trackTaskDefault
 * and throws a TimeoutException naming the barrier and each of its dependencies whose state is not
 * 2.
 */
package app.task.graph;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeoutException;

import app.task.TaskScheduler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import startup.Barrier;
import startup.InitModule;

public final class TimeoutChecker implements TaskValidator {
    @Override
    public void validate(List<? extends InitModule> tasks) {
        Intrinsics.checkParameterIsNotNull(tasks, "tasks");
        List<Barrier> barriers = new ArrayList<>();
        for (InitModule task : tasks) {
            // Only Barrier tasks are timed; the full task list is kept just for reporting.
            if (task instanceof Barrier) {
                barriers.add((Barrier) task);
            }
        }
        new Timer().schedule(new TimeoutTask(barriers, tasks), 1000L, 1000L);
    }

    public static final TimeoutChecker.Companion Companion = new TimeoutChecker.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    // Fails once the same barrier has stayed in state 3 for at least 10 seconds.
    public static final class TimeoutTask extends TimerTask {
        private Barrier lastRunning;
        private final List barriers;
        private final List tasks;
        private long startedAt;

        @Override
        public void run() {
            Object found = null;
            Iterator iterator = this.barriers.iterator();

            search:
            while(true) {
                Object element;
                while(iterator.hasNext()) {
                    element = iterator.next();
                    Barrier it = (Barrier)element;
                    // Barriers are scanned in list order, so when several are in state 3, only the
                    // first is timed.
                    if (it.getState() == 3) {
                        found = element;
                        break search;
                    }
                }

                found = null;
                break;
            }

            Barrier running = (Barrier)found;
            if (running != null) {
                // A different barrier restarts the clock. When no barrier is in state 3,
                // lastRunning is kept, so the same barrier coming back later continues from its
                // earlier start.
                if (!Intrinsics.areEqual(this.lastRunning, running)) {
                    this.lastRunning = running;
                    this.startedAt = SystemClock.elapsedRealtime();
                }

                // startedAt is the tick that first saw the barrier: with a start at 1000 ms, the
                // tick at 11000 ms is the first to throw.
                if (10000L <= SystemClock.elapsedRealtime() - this.startedAt) {
                    List<InitModule> deps = new ArrayList<>();
                    for (InitModule dependency : running.dependencies()) {
                        if (dependency.getState() != 2) {
                            deps.add(dependency);
                        }
                    }
                    Iterator taskIterator = tasks.iterator();

                    while(taskIterator.hasNext()) {
                        InitModule task = (InitModule)taskIterator.next();
                        TaskScheduler.trackTaskDefault(TaskScheduler.INSTANCE, task, false, true, 2, (Object)null);
                    }

                    Objects.requireNonNull(TaskScheduler.INSTANCE);
                    Collection<String> names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(deps, 10));
                    for (InitModule dep : deps) {
                        names.add(dep.name());
                    }
                    // The exception leaves run, which ends the Timer's thread and hands the
                    // exception to the default uncaught-exception handler. The message reads like
                    // Name:[DepA, DepB].
                    throw rethrow(new TimeoutException(running.name() + ":" + names.toString()));
                }
            }

        }

        TimeoutTask(List<Barrier> barriers, List<? extends InitModule> tasks) {
            this.barriers = barriers;
            this.tasks = tasks;
        }

        // Throws a checked exception without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast is unchecked and erased, and T is inferred as RuntimeException at the call
            // site, so no throws clause is needed while the TimeoutException itself is thrown.
            throw (T) thrown;
        }
    }
}
