package prefetchcore;

/** The monitor the prefetcher's report thread is created under. */
public final class WorkerLock {
    private WorkerLock() {
    }
}
