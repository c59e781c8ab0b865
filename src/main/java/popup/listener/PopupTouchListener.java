/*
 * Decides what a touch on the popup view does. When the popup passes touches through, nothing is
 * consumed. Otherwise, if it is not animating, a cancelable popup that cancels on outside touch
 * calls cancel(2) on ACTION_DOWN. That event is consumed unless penetrateOutsideTouch is set, and
 * other actions return false. Every remaining case, including any touch during animation, is
 * consumed.
 */
package popup.listener;

import android.view.MotionEvent;
import android.view.View;

import com.kwai.library.widget.popup.common.Popup;

public final class PopupTouchListener implements View.OnTouchListener {

    public final Popup popup;

    public PopupTouchListener(Popup popup) {
        this.popup = popup;
    }

    @Override
    public final boolean onTouch(View popupView, MotionEvent event) {
        boolean passThrough = Popup.passesTouchThrough(popup);
        boolean consumed = false;
        if (!passThrough) {
            if (!popup.animating) {
                Popup.Builder settings = popup.settings;
                if (settings.cancelable && settings.canceledOnTouchOutside) {
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        popup.cancel(2);
                        consumed = !popup.settings.penetrateOutsideTouch;
                    }
                    return consumed;
                }
            }
            consumed = true;
        }
        return consumed;
    }
}
