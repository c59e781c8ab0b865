/*
 * Handles the back key for a popup view. If the popup is cancelable and set to dismiss on back, a
 * key-down while it is showing calls cancel(1). Other keys pass through.
 */
package popup.listener;

import android.view.KeyEvent;
import android.view.View;

import com.kwai.library.widget.popup.common.Popup;

public final class PopupBackKeyListener implements View.OnKeyListener {

    public final Popup popup;

    public PopupBackKeyListener(Popup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onKey(View popupView, int keyCode, KeyEvent event) {
        boolean handled = false;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popup.settings.cancelable && popup.settings.dismissOnBackPressed) {
                // Key-up events, and any back press once the popup is hidden, return false here so
                // they pass on.
                if (event.getAction() != KeyEvent.ACTION_DOWN || !popup.isShowing()) {
                    return handled;
                }
                popup.cancel(1);
            }
            // the back key is consumed even when the popup is not cancelable
            handled = true;
        }
        return handled;
    }
}
