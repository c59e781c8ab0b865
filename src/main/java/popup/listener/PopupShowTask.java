/*
 * Runs the show step of a popup. Without an enter animation starter, the show completes at once.
 * Otherwise the popup is marked as animating and the animation starts with an
 * EnterAnimatorListener. Its target is the anchor found by anchorId, or popup.anchorView when no
 * id is set or none is found.
 */
package popup.listener;

import android.view.View;

import com.kwai.library.widget.popup.common.EnterAnimatorListener;
import com.kwai.library.widget.popup.common.Popup;
import com.kwai.library.widget.popup.common.PopupInterface;

public final class PopupShowTask implements Runnable {

    public final Popup popup;

    public PopupShowTask(Popup popup) {
        this.popup = popup;
    }

    @Override
    public final void run() {
        if (popup.settings.enterAnimationStarter == null) {
            popup.completeShow();
            return;
        }

        // Set before the animation starts, so PopupTouchListener consumes touches instead of
        // cancelling while it runs.
        popup.setAnimating(true);

        // find anchor view if anchor id is specified
        View animationTarget;
        if (popup.settings.anchorId != View.NO_ID &&
                (animationTarget = popup.findAnchor(popup.settings.anchorId)) != null
        ) {
            // use the found anchor
        } else {
            animationTarget = popup.anchorView;
        }

        // start enter animation
        PopupInterface.AnimationStarter animationStarter = popup.settings.enterAnimationStarter;

        animationStarter.start(animationTarget, new EnterAnimatorListener(popup));
    }
}
