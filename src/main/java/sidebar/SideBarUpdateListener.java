/*
 * Per-frame step of the controller's settle animation: each animated float becomes the
 * controller's progress and is dispatched as a progress event, both skipped when the controller
 * has no callback.
 */
package sidebar;

import android.animation.ValueAnimator;

public final class SideBarUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final SideBarController owner;

    public SideBarUpdateListener(SideBarController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator va) {
        SideBarController sideBarController = owner;

        if (sideBarController.callback != null) {
            Float animatedValue = (Float) va.getAnimatedValue();
            sideBarController.progress = animatedValue;
            sideBarController.dispatchProgress(animatedValue);
        }
    }
}
