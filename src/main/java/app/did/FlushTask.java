package app.did;

/** Waits, off the caller's thread, for the user to agree to the privacy terms, then sends the did repair. */
public final class FlushTask implements Runnable {
    private final DidManager manager;

    public FlushTask(DidManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        manager.waitUserAgreeNotify();
    }
}
