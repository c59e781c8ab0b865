package app.did;

/** Checks the did decided after the privacy agreement in shared storage. */
public final class ReloadTask implements Runnable {
    private final DidManager manager;

    public ReloadTask(DidManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.checkDidInSdd(manager.odid, manager.decisionTag);
    }
}
