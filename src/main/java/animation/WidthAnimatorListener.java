/*
 * Drives a view's layout width around an Animator. It sets the starting width when the animation
 * starts and the final width when the animation ends or is cancelled, then clears the view's tag
 * under R.id.view_width. Both widths are applied through ViewAnimations.setLayoutWidth.
 */
package animation;

import android.animation.Animator;
import android.view.View;

import com.kuaishou.llcrm.R;
import com.kwai.robust.PatchProxy;

public final class WidthAnimatorListener implements Animator.AnimatorListener {
    public final View view;
    public final int startWidth;
    public final int endWidth;

    public WidthAnimatorListener(View view, int startWidth, int endWidth) {
        this.view = view;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (PatchProxy.applyVoidOneRefs(animation, this, WidthAnimatorListener.class, "1")) {
            return;
        }
        // Applying the start width here makes the view begin at startWidth even if its width
        // changed between setup and start.
        ViewAnimations.setLayoutWidth(view, startWidth);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (PatchProxy.applyVoidOneRefs(animation, this, WidthAnimatorListener.class, "2")) {
            return;
        }
        ViewAnimations.setLayoutWidth(view, endWidth);
        view.setTag(R.id.view_width, null);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (PatchProxy.applyVoidOneRefs(animation, this, WidthAnimatorListener.class, "3")) {
            return;
        }
        // Cancel jumps straight to endWidth, so an interrupted resize leaves the view at its final
        // width, just as a finished one does.
        ViewAnimations.setLayoutWidth(view, endWidth);
        view.setTag(R.id.view_width, null);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

}
