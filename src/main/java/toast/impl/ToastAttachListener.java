package toast.impl;

import android.view.View;

/**
 * Frees the toast when its view leaves the window for good (the activity went away); a view
 * only moved to another parent is attached again before the check runs.
 */
public final class ToastAttachListener implements View.OnAttachStateChangeListener {

    public final ToastPopup toast;

    public ToastAttachListener(ToastPopup toast) {
        this.toast = toast;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        ToastPopup.handler.post(() -> {
            if (!v.isAttachedToWindow() && toast.isShowing()) {
                toast.dismiss();
            }
        });
    }
}
