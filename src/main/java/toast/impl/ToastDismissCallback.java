/*
 * An animator listener that dismisses its toast when the animation ends.
 */
package toast.impl;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * End of the out-animation: the toast view is removed.
 */
public final class ToastDismissCallback extends AnimatorListenerAdapter {

    public final ToastPopup toast;
    public boolean done;

    public ToastDismissCallback(ToastPopup toast) {
        this.toast = toast;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The done flag lets dismiss run once, however many end events this listener receives.
        if (!done) {
            done = true;
            toast.dismiss();
        }
    }
}
