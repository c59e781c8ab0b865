/*
 * Writes each animated float into the seek bar's secondaryAnimValue and invalidates it, like the
 * alpha listener but for the secondary value.
 */
package app.detail.widget;

import android.animation.ValueAnimator;

import com.velbeno.gifshow.detail.view.ScaleAnimSeekBar;

public final class ScaleAnimSecondaryListener implements ValueAnimator.AnimatorUpdateListener {

    public final ScaleAnimSeekBar seekBar;

    public ScaleAnimSecondaryListener(ScaleAnimSeekBar seekBar) {
        super();
        this.seekBar = seekBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // An animator producing non-float values would fail this cast.
        seekBar.secondaryAnimValue = (Float) valueAnimator.getAnimatedValue();
        seekBar.invalidate();
    }
}
