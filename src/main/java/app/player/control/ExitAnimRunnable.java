/*
 * Starts the panel's slide-out animation unless an enter or exit animation is already running. The
 * run checks both animators held on the PanelAnimHelper. It then builds an ObjectAnimator that
 * moves the panel view from its current X translation to its own width, with an AnimEndListener
 * that calls onExitEnd when the animation finishes. The animator is stored as the helper's
 * exitAnimator before it starts, so a repeated run while it plays sees it running and aborts.
 */
package app.player.control;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.kwai.feed.player.ui.PanelAnimHelper;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.utility.Log;

public final class ExitAnimRunnable implements Runnable {
    public final PanelAnimHelper panel;

    @Override // java.lang.Runnable
    public final void run() {
        PanelAnimHelper panel = this.panel;
        if (PatchProxy.applyVoid(null, panel, PanelAnimHelper.class, "5")) {
            return;
        }
        // Any result other than the PatchProxyResult.class sentinel replaces the running check
        // below.
        Object runningResult = PatchProxy.apply(null, panel, PanelAnimHelper.class, "3");
        boolean running;
        if (runningResult != PatchProxyResult.class) {
            running = (Boolean) runningResult;
        } else {
            // an enter or exit animation is still in progress
            Animator enterAnimator = panel.enterAnimator;
            if (enterAnimator == null || !enterAnimator.isRunning()) {
                Animator exitAnimator = panel.exitAnimator;
                running = exitAnimator != null && exitAnimator.isRunning();
            } else {
                running = true;
            }
        }
        if (running) {
            Log.info("PanelAnimHelper", "exit running abort");
            return;
        }
        Object animatorResult = PatchProxy.apply(null, panel, PanelAnimHelper.class, "7");
        Animator animator;
        if (animatorResult != PatchProxyResult.class) {
            animator = (Animator) animatorResult;
        } else {
            // slide the panel out to the right by its own width
            float translationX = panel.panelView.getTranslationX();
            int width = panel.panelView.getWidth();
            // For a 720 px wide view at translation 0, this animates from 0 to 720.
            animator = ObjectAnimator.ofFloat(panel.panelView, View.TRANSLATION_X, new float[]{translationX, width});
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.addListener(new AnimEndListener(panel));
        }
        panel.exitAnimator = animator;
        animator.start();
    }

    public ExitAnimRunnable(PanelAnimHelper panel) {
        this.panel = panel;
    }
}
