package app.notifycount;

/**
 * Reports notify counts; the heartbeat consumer names it only as its hot-patch key.
 */
public final class NotifyCountReporter {
    private NotifyCountReporter() {
    }
}
