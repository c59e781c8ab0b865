package prefetchmonitor;

import prefetchdata.PrefetchData;

/** One report of a prefetched item, run on the report thread. */
public final class ReportTask implements Runnable {
    public final PrefetchReporter reporter;
    public final PrefetchData data;

    public ReportTask(PrefetchReporter reporter, PrefetchData data) {
        this.reporter = reporter;
        this.data = data;
    }

    @Override
    public void run() {
        reporter.report(data);
    }
}
