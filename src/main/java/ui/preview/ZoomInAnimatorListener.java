/*
 * Drives a zoom-in frame by frame: the animated value becomes the second value, and the first
 * value is placed linearly so that the pager's current second value maps to its first value and
 * startValue maps to endValue.
 */
package ui.preview;

import android.animation.ValueAnimator;

import com.velbeno.gifshow.comment.image.viewpager.PreviewViewPager;

import java.util.Objects;

public final class ZoomInAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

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
    float secondValue = viewPager.secondValue;
    // With second 1, first 0, startValue 2, endValue 100 and animated 1.5, the first value is 0.5
    // / 1 * 100 + 0 = 50. If startValue equals second, the float division gives an infinite or NaN
    // result.
    float firstValue = viewPager.firstValue;
    // the first value follows the animated second value proportionally
    viewPager.updateValues((animatedValue - secondValue) / (startValue - secondValue) * (endValue - firstValue) + firstValue,
        animatedValue);
  }

  public ZoomInAnimatorListener(PreviewViewPager viewPager, float startValue, float endValue) {
    super();
    this.viewPager = viewPager;
    this.startValue = startValue;
    this.endValue = endValue;
  }
}
