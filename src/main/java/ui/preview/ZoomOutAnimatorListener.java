/*
 * Drives a zoom-out frame by frame: the animated value becomes the first value, and the second
 * value is placed linearly so that the pager's current first value maps to its second value and
 * startValue maps to endValue.
 */
package ui.preview;

import android.animation.ValueAnimator;

import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;

import java.util.Objects;

public final class ZoomOutAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  public final PreviewViewPager viewPager;
  public final float startValue;
  public final float endValue;

  @Override
  public final void onAnimationUpdate(ValueAnimator animation) {
    PreviewViewPager viewPager = this.viewPager;
    float startValue = this.startValue;
    float endValue = this.endValue;
    int flag = PreviewViewPager.sFlag;
    Objects.requireNonNull(viewPager);
    float animatedValue = (Float) animation.getAnimatedValue();
    float firstValue = viewPager.firstValue;
    // With first 1, second 0, startValue 3, endValue 10 and animated 2, the second value is 1 / 2
    // * 10 + 0 = 5. If startValue equals first, the float division gives an infinite or NaN
    // result.
    float secondValue = viewPager.secondValue;
    // the second value follows the animated first value proportionally
    viewPager.updateValues(animatedValue,
        (animatedValue - firstValue) / (startValue - firstValue) * (endValue - secondValue) + secondValue);
  }

  public ZoomOutAnimatorListener(PreviewViewPager viewPager, float startValue, float endValue) {
    super();
    this.viewPager = viewPager;
    this.startValue = startValue;
    this.endValue = endValue;
  }
}
