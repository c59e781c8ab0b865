/*
 * Wraps a CostStats in a CostReportTask and hands it to the executor of the TaskScheduler instance
 * for delayed running.
 */
package app.perf.cost;

import com.kwai.robust.PatchProxy;

import java.util.concurrent.TimeUnit;

import scheduler.TaskScheduler;

public class CostReporter {
    public static void report(CostStats costStats) {
        if (PatchProxy.applyVoidOneRefs(costStats, null, CostReporter.class, "1")) {
            return;
        }
        TaskScheduler scheduler = TaskScheduler.getInstance();
        // The task holds the same CostStats reference, so changes made before it runs show up in
        // the report.
        CostReportTask task = new CostReportTask(costStats);
        // report 40 seconds later, unless a patch takes over the scheduling
        if (!PatchProxy.isSupport(TaskScheduler.class) || !PatchProxy.applyVoidTwoRefs(task, 40L, scheduler, TaskScheduler.class, "3")) {
            try {
                // Errors from schedule are swallowed, leaving the stats unreported.
                scheduler.executor.schedule(task, 40L, TimeUnit.SECONDS);
            } catch (Throwable e) {
            }
        }
    }
}
