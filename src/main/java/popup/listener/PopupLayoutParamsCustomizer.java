/*
 * Adjusts a popup window's layout params before use. A popup that is not focusable gets
 * FLAG_NOT_FOCUSABLE. A non-modal popup is sized to wrap its content, placed from the top-start
 * corner, and gets FLAG_NOT_TOUCH_MODAL so touches outside it reach the windows behind.
 */
package popup.listener;

import android.view.Gravity;
import android.view.WindowManager;

import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupUtils;

public final class PopupLayoutParamsCustomizer implements PopupUtils.LayoutParamsModifier {

    public final Popup popup;

    public PopupLayoutParamsCustomizer(Popup popup) {
        this.popup = popup;
    }

    @Override
    public final void modify(WindowManager.LayoutParams layoutParams) {
        if (!popup.settings.isFocusable()) {
            // Flags are OR-ed in, keeping any already set.
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        }
        if (Popup.isNonModal(popup)) {
            layoutParams.gravity = Gravity.TOP | Gravity.START;
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        }
    }
}
