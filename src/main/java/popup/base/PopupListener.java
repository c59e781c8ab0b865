/*
 * Callbacks for popup pending-state changes and for showing, dismissing and removal.
 */
package popup.base;

public interface PopupListener
{
    void onPendingChanged(boolean pending);

    void onPopupShowing(Popup popup);

    void onPopupDismissing(Popup popup);

    void onPopupRemoved(Popup popup);
}
