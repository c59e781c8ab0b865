package gift;

/**
 * Static helper whose update entry point takes a GiftPanelListener together with an old and a new
 * visibility value.
 */
public final class GiftPanelUtils {
    public static void update(GiftPanelListener listener, int oldVisibility, int visibility) {}
}
