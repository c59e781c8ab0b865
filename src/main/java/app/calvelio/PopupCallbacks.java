/*
 * Popup lifecycle listener for the dialog that ImageLoadCallback builds. It forwards each
 * dismiss-stage callback, passing itself and its arguments, to PopupDismissHelper. Nothing happens
 * before the dialog is shown.
 */
package app.calvelio;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

import androidx.annotation.NonNull;
import popup.listener.PopupDismissHelper;

public class PopupCallbacks implements PopupInterface.PopupListener {
    public final CalveLioState state;

    public PopupCallbacks(CalveLioState context) {
        this.state = context;
    }

    @Override
    public void onDismissEnd(Popup popup) {
        PopupDismissHelper.onDismissEnd(this, popup);
    }

    /**
     * Empty body: the popup is shown with no preparation from this listener.
     */
    public void onBeforeShow(@NonNull Popup popup) {
    }

    @Override
    public void onDismissProgress(Popup popup, int i) {
        PopupDismissHelper.onDismissProgress(this, popup, i);
    }

    @Override
    public void onDismissStart(Popup popup, int i) {
        PopupDismissHelper.onDismissStart(this, popup, i);
    }

    @Override
    public void onDismissFinish(Popup popup) {
        PopupDismissHelper.onDismissFinish(this, popup);
    }

    @Override
    public void onPreDismiss(Popup popup) {
        PopupDismissHelper.onPreDismiss(this, popup);
    }
}
