/*
 * Adapts an AnimationProvider to the AnimationStarter contract: it builds an animator for the
 * target, attaches the caller's listener and starts it.
 */
package popup.listener;

import android.animation.Animator;
import android.view.View;

import com.kwai.library.widget.popup.common.PopupInterface;

public final class PopupAnimatorProvider implements PopupInterface.AnimationStarter {

    public final PopupInterface.AnimationProvider animatorProvider;

    public PopupAnimatorProvider(PopupInterface.AnimationProvider animatorProvider) {
        this.animatorProvider = animatorProvider;
    }

    @Override
    public final void start(View target, Animator.AnimatorListener listener) {
        Animator animator = animatorProvider.createAnimator(target);
        // When the provider returns null, nothing starts and the listener gets no callbacks.
        if (animator != null) {
            animator.addListener(listener);
            animator.start();
        }
    }
}
