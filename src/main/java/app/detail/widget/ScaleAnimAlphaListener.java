/*
 * Copies each animated float into the seek bar's alphaAnimValue field and invalidates it so the
 * bar redraws with the new value.
 */
package app.detail.widget;

import android.animation.ValueAnimator;

import com.velbeno.gifshow.detail.view.ScaleAnimSeekBar;

public final class ScaleAnimAlphaListener implements ValueAnimator.AnimatorUpdateListener {

    public final ScaleAnimSeekBar seekBar;

    public ScaleAnimAlphaListener(ScaleAnimSeekBar seekBar) {
        super();
        this.seekBar = seekBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Requires a float-valued animator; the unboxing cast fails otherwise.
        seekBar.alphaAnimValue = (Float) valueAnimator.getAnimatedValue();
        seekBar.invalidate();
    }
}
