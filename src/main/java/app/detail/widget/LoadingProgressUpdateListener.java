/*
 * Feeds each frame of an integer ValueAnimator into the loading progress bar's progress and
 * requests a redraw.
 */
package app.detail.widget;

import android.animation.ValueAnimator;
import android.util.Log;
import android.widget.ProgressBar;

import com.velbeno.gifshow.detail.view.JalraTraVideoLoadingProgressBar;

import app.detail.DetailFramework;

public final class LoadingProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final JalraTraVideoLoadingProgressBar progressBar;

    public LoadingProgressUpdateListener(JalraTraVideoLoadingProgressBar progressBar) {
        super();
        this.progressBar = progressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ProgressBar bar = progressBar;
        // The animated value is cast to Integer, so the animator must produce integer values;
        // float values would throw ClassCastException.
        bar.setProgress(((Integer) valueAnimator.getAnimatedValue()).intValue());
        try {
            // postInvalidate may be called off the UI thread; any exception here is logged rather
            // than thrown out of the animation frame.
            bar.postInvalidate();
        } catch (Exception e) {
            DetailFramework.getInstance().logError("SPVideoLoadingProgressBar", Log.getStackTraceString(e));
        }
    }
}
