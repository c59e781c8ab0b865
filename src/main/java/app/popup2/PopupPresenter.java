/*
 * Popup lifecycle service that can be dismissed, reports an int type and takes a display mode.
 */
package app.popup2;

public interface PopupPresenter extends PopupLifecycle {
    void dismiss();

    int getPopupType();

    void setDisplayMode(int displayItemName);
}
