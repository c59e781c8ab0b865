/*
 * Forwards popup view creation and dismissal to a PopupCallback and drops the callback after the
 * first dismissal, so it hears onPopupDismiss at most once. Either call can be taken over by a
 * PatchProxy patch, which then skips the forwarding.
 */
package app.popup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.annotation.NonNull;
import popuphelper.PopupCallback;

public class PopupDelegate implements PopupInterface.ViewCallback {

    /**
     * Becomes null after the first onDismiss and stays null from then on.
     */
    public PopupCallback listener;

    public PopupDelegate(PopupCallback listener) {
        this.listener = listener;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull Popup popup, @NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle saved) {
        // A patched view, if any, replaces the one the listener would build.
        Object o = PatchProxy.applyFourRefs(popup, inflater, container, saved, this, PopupDelegate.class, "1");
        if (o != PatchProxyResult.class) {
            return (View) o;
        }
        // Needs a listener; if called with a null listener, or after dismissal has cleared it,
        // this throws NullPointerException.
        return listener.onCreateView(popup, inflater, container, saved);
    }

    @Override
    public void onDismiss(@NonNull Popup popup) {
        if (PatchProxy.applyVoidOneRefs(popup, this, PopupDelegate.class, "4")) {
            return;
        }
        // Clearing the field releases the callback, and it makes any later onDismiss a no-op.
        if (listener != null) {
            listener.onPopupDismiss(popup);
            listener = null;
        }
    }

}
