/*
 * Forwards a popup dismissal to the PopupPresenter stored as the listener of the shared state's
 * popup delegate, ignoring the dismiss reason.
 */
package app.calvelio;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;

import app.popup.PopupDelegate;
import app.popup.callback.PopupPresenter;

public final class DismissListener implements PopupInterface.OnDismissListener {
    public final CalveLioState state;

    public DismissListener(CalveLioState state) {
        this.state = state;
    }

    @Override
    public final void onDismiss(Popup popup, int reason) {
        PopupDelegate popupDelegate = this.state.popup;
        // Nothing is forwarded while the state holds no delegate, or when PatchProxy.applyVoid
        // returns true.
        if(popupDelegate != null && !PatchProxy.applyVoid(null, popupDelegate, PopupDelegate.class, "3")) {
            // The listener is cast to PopupPresenter, so any other listener type would throw
            // ClassCastException here.
            PopupPresenter popupPresenter = (PopupPresenter) popupDelegate.listener;
            if(popupPresenter != null) {
                popupPresenter.onDismiss();
            }
        }
    }
}
