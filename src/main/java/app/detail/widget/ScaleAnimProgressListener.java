/*
 * Drives a seek bar's progress from a float animator, updating both its computed progress position
 * and its progress value on each frame.
 */
package app.detail.widget;

import android.animation.ValueAnimator;

import com.velbeno.gifshow.detail.view.ScaleAnimSeekBar;

public final class ScaleAnimProgressListener implements ValueAnimator.AnimatorUpdateListener {

    public final ScaleAnimSeekBar seekBar;

    public ScaleAnimProgressListener(ScaleAnimSeekBar seekBar) {
        super();
        this.seekBar = seekBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        float animatedValue = (Float) valueAnimator.getAnimatedValue();
        // The position uses the value truncated to int while updateProgress gets the full float:
        // 42.7 gives computeProgressPosition(42) and updateProgress(42.7).
        seekBar.progressPosition = seekBar.computeProgressPosition((int) animatedValue);
        seekBar.updateProgress(animatedValue);
    }
}
