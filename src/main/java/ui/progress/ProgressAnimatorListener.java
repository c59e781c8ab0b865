/*
 * Animator listener that, on each repeat, resets the bar's last drawn progress, moves its offset
 * back by one segment span and swaps its background and progress colors. Cancel is passed to the
 * adapter unchanged, and both callbacks first let PatchProxy take over.
 */
package ui.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.kwai.moved.ks_page.fragment.KsAlbumAttrAnimProgressBar;
import com.kwai.robust.PatchProxy;

public class ProgressAnimatorListener extends AnimatorListenerAdapter {

    public final KsAlbumAttrAnimProgressBar progressBar;

    public ProgressAnimatorListener(KsAlbumAttrAnimProgressBar ksAlbumAttrAnimProgressBar) {
        this.progressBar = ksAlbumAttrAnimProgressBar;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, ProgressAnimatorListener.class, "2")) {
            return;
        }
        super.onAnimationCancel(animator);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        if (PatchProxy.applyVoidOneRefs(animator, this, ProgressAnimatorListener.class, "1")) {
            return;
        }
        super.onAnimationRepeat(animator);
        // With lastProgress at 5, ProgressUpdateListener redraws again only once the animated
        // value goes above 7.
        this.progressBar.lastProgress = 5.0f;
        KsAlbumAttrAnimProgressBar ksAlbumAttrAnimProgressBar = this.progressBar;
        // Example: with MAX_PROGRESS 100, segmentCount 4 and segmentLength 2, the offset drops by
        // (100 / 4) * 2 = 50, undoing offset that ProgressUpdateListener added 2 at a time.
        ksAlbumAttrAnimProgressBar.progressOffset -= (KsAlbumAttrAnimProgressBar.MAX_PROGRESS / ksAlbumAttrAnimProgressBar.segmentCount) * ksAlbumAttrAnimProgressBar.segmentLength;
        // swap background and progress colors on every repeat
        int backgroundColor = ksAlbumAttrAnimProgressBar.getProgressBackgroundColor();
        this.progressBar.setProgressBackgroundColor(this.progressBar.getProgressColor());
        this.progressBar.setProgressColorX(backgroundColor);
    }
}
