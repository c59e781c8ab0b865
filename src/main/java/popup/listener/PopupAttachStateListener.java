/*
 * Dismisses its popup at once, through dismiss(0), when the watched view detaches from its window,
 * but only if the popup is still showing; attaching does nothing.
 */
package popup.listener;

import android.view.View;

import com.kwai.library.widget.popup.common.Popup;

public class PopupAttachStateListener implements View.OnAttachStateChangeListener {

    public final Popup popup;

    public PopupAttachStateListener(Popup popup) {
        this.popup = popup;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        // dismiss immediately when the view has been detached
        if (popup.isShowing()) {
            popup.dismiss(0);
        }
    }
}
