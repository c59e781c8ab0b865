/*
 * Animator listener that forwards the end of an animation to the helper's onExitEnd.
 * ExitAnimRunnable attaches it to the slide-out animator, so the hiding work runs once the panel
 * has moved off screen.
 */
package app.player.control;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.kwai.feed.player.ui.PanelAnimHelper;
import com.kwai.robust.PatchProxy;

public class AnimEndListener extends AnimatorListenerAdapter {
    public final PanelAnimHelper panel;

    public AnimEndListener(PanelAnimHelper panel) {
        this.panel = panel;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        // When the proxy call reports true, the method returns here and onExitEnd is not called.
        if (PatchProxy.applyVoidOneRefs(animator, this, AnimEndListener.class, "1")) {
            return;
        }
        this.panel.onExitEnd();
    }
}
