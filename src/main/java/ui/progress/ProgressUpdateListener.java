/*
 * Feeds animated float values into the progress bar only while it is visible and only in steps
 * larger than two units, each accepted step also moving progressOffset forward by 2.
 * ProgressAnimatorListener on the same bar resets lastProgress and pulls the offset back on each
 * repeat.
 */
package ui.progress;

import android.animation.ValueAnimator;

import com.kwai.moved.ks_page.fragment.KsAlbumAttrAnimProgressBar;
import com.kwai.robust.PatchProxy;

public class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final KsAlbumAttrAnimProgressBar progressBar;

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (PatchProxy.applyVoidOneRefs(valueAnimator, this, ProgressUpdateListener.class, "1")) {
            return;
        }
        // 0 is View.VISIBLE, so updates are ignored while the bar is invisible or gone.
        if (this.progressBar.getVisibility() != 0) {
            return;
        }
        float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        KsAlbumAttrAnimProgressBar ksAlbumAttrAnimProgressBar = this.progressBar;
        // only redraw once the value has advanced by more than two units
        if (floatValue - ksAlbumAttrAnimProgressBar.lastProgress > 2.0f) {
            ksAlbumAttrAnimProgressBar.setProgress(floatValue);
            this.progressBar.lastProgress = floatValue;
            this.progressBar.progressOffset += 2.0f;
        }
    }

    public ProgressUpdateListener(KsAlbumAttrAnimProgressBar ksAlbumAttrAnimProgressBar) {
        this.progressBar = ksAlbumAttrAnimProgressBar;
    }
}
