/*
 * Tells the slide layout through onAnimationFinished when an animation ends or is cancelled.
 */
package app.photo.slide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.kwai.component.photo.detail.slide.widget.SlideFollowAnimateLayout;
import com.kwai.robust.PatchProxy;

public class SlideAnimatorListener extends AnimatorListenerAdapter {
    public final SlideFollowAnimateLayout slideLayout;

    public SlideAnimatorListener(SlideFollowAnimateLayout slideFollowAnimateLayout) {
        this.slideLayout = slideFollowAnimateLayout;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // If applyVoidOneRefs returns true, the method returns at once and skips both the
        // superclass call and the layout notification.
        if (PatchProxy.applyVoidOneRefs(animator, this, SlideAnimatorListener.class, "1")) {
            return;
        }
        super.onAnimationCancel(animator);
        // On Android, cancelling an animator calls onAnimationCancel and then onAnimationEnd, so a
        // cancelled animation reaches onAnimationFinished twice.
        this.slideLayout.onAnimationFinished();
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, SlideAnimatorListener.class, "2")) {
            return;
        }
        super.onAnimationEnd(animator);
        this.slideLayout.onAnimationFinished();
    }
}
