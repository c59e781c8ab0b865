/*
 * Adjusts window layout params for toasts added as their own window.
 */
package toast.impl;

import android.os.Handler;
import android.view.WindowManager;

import com.kwai.library.widget.popup.common.PopupUtils;

public final class ToastLayoutParamsModifier implements PopupUtils.LayoutParamsModifier {

    public static final ToastLayoutParamsModifier instance = new ToastLayoutParamsModifier();

    /**
     * Using |= keeps flags the caller already set while adding the two below.
     */
    @Override
    public final void modify(WindowManager.LayoutParams layoutParams) {
        Handler handler = ToastPopup.handler;
        // -2 is WRAP_CONTENT, so the window is only as large as the toast.
        layoutParams.width = -2;
        layoutParams.height = -2;
        // not focusable, not touch modal
        layoutParams.flags |= 40;
    }
}
