package app.did;

/** Checks the did just called back in shared storage; one not found there is retried. */
public final class RefreshTask implements Runnable {
    private final DidManager manager;

    public RefreshTask(DidManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (!manager.checkDidInSdd(manager.did, manager.didTag)) {
            manager.scheduleRetry();
        }
    }
}
