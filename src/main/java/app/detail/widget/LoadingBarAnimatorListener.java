/*
 * Animator listener that resets a loading progress bar when its animation is cancelled or ends,
 * then forwards the same event to the bar's own optional animatorListener.
 */
package app.detail.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.detail.view.JalraTraVideoLoadingProgressBar;

public class LoadingBarAnimatorListener extends AnimatorListenerAdapter {

    public final JalraTraVideoLoadingProgressBar loadingBar;

    public LoadingBarAnimatorListener(JalraTraVideoLoadingProgressBar loadingBar) {
        super();
        this.loadingBar = loadingBar;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // When PatchProxy reports the call as handled, the reset and the forwarding are both
        // skipped.
        if (PatchProxy.applyVoidOneRefs(animator, this, LoadingBarAnimatorListener.class, "1")) {
            return;
        }
        super.onAnimationCancel(animator);
        // The reset comes before forwarding, so the outer listener already sees the bar in its
        // reset state.
        loadingBar.resetLoading();
        AnimatorListenerAdapter outerListener = loadingBar.animatorListener;
        if (outerListener != null) {
            outerListener.onAnimationCancel(animator);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, LoadingBarAnimatorListener.class, "2")) {
            return;
        }
        super.onAnimationEnd(animator);
        loadingBar.resetLoading();
        // The outer listener is read again on each event, so one set or cleared later is still
        // honoured.
        AnimatorListenerAdapter outerListener = loadingBar.animatorListener;
        if (outerListener != null) {
            outerListener.onAnimationEnd(animator);
        }
    }
}
