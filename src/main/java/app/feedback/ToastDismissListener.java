/*
 * Forwards both the end and the cancel of an animation to the toast's onAnimationFinished, so the
 * toast finishes the same way however the animation stops.
 */
package app.feedback;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.kwai.component.photo.reduce.PhotoReduceToast;
import com.kwai.robust.PatchProxy;

public class ToastDismissListener extends AnimatorListenerAdapter {
    public final PhotoReduceToast toast;

    public ToastDismissListener(PhotoReduceToast toast) {
        this.toast = toast;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Each override skips the toast call when the patch hook returns true; the keys "1" and
        // "2" keep the two hooks apart.
        if (PatchProxy.applyVoidOneRefs(animation, this, ToastDismissListener.class, "1")) {
            return;
        }
        toast.onAnimationFinished();
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (PatchProxy.applyVoidOneRefs(animation, this, ToastDismissListener.class, "2")) {
            return;
        }
        toast.onAnimationFinished();
    }
}
