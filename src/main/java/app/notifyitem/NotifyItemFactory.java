package app.notifyitem;

/**
 * Builds notify count items; the heartbeat consumer names it only as its hot-patch key.
 */
public final class NotifyItemFactory {
    private NotifyItemFactory() {
    }
}
