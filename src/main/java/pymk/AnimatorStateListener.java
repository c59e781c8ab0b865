/*
 * Ties a card animation to its holder's views. While the animation runs, the root view is disabled
 * and the name text is blanked. Once the animation ends or is cancelled, the root is re-enabled,
 * the status text is rebuilt through PymkCardHolder.updateStatusText, and the Lottie view is
 * stopped and passed to DisplayUtils.setVisibility.
 */
package pymk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.kwai.robust.PatchProxy;

import utility.DisplayUtils;

public class AnimatorStateListener extends AnimatorListenerAdapter {
    public final PymkCardHolder holder;

    public AnimatorStateListener(PymkCardHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (PatchProxy.applyVoidOneRefs(animation, this, AnimatorStateListener.class, "1")) {
            return;
        }
        holder.rootView.setEnabled(false);
        holder.nameView.setText("");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (PatchProxy.applyVoidOneRefs(animation, this, AnimatorStateListener.class, "2")) {
            return;
        }
        holder.rootView.setEnabled(true);
        // This runs before cancelAnimation, so if the Lottie view still reports animating,
        // updateStatusText writes empty text instead of the visitor string.
        holder.updateStatusText();
        holder.lottieView.cancelAnimation();
        DisplayUtils.setVisibility(8, holder.lottieView);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        if (PatchProxy.applyVoidOneRefs(animation, this, AnimatorStateListener.class, "3")) {
            return;
        }
        holder.rootView.setEnabled(true);
        holder.updateStatusText();
        holder.lottieView.cancelAnimation();
        DisplayUtils.setVisibility(8, holder.lottieView);
    }
}
