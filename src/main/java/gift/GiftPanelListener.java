/*
 * Callback for a gift panel being shown, dismissed, or moved from one position to another.
 */
package gift;

public interface GiftPanelListener {
    void onShow();

    void onDismiss();

    void onPositionChanged(int oldPosition, int position);
}
