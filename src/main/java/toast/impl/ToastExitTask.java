package toast.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of the in-animation: the toast has shown, so its display time starts.
 */
public final class ToastExitTask extends AnimatorListenerAdapter {

    public final ToastPopup toast;

    public ToastExitTask(ToastPopup toast) {
        this.toast = toast;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        toast.onDismissed();
    }
}
