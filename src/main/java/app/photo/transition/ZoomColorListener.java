/*
 * Springs a dragged photo back. Each frame linearly returns the content view's scale to 1 and its
 * translation to 0 from the values captured at release. It also blends the root background from
 * the dragged colour back to the overlay colour.
 */
package app.photo.transition;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class ZoomColorListener implements ValueAnimator.AnimatorUpdateListener {
   public final PhotoZoomHelper host;
   public final float startScaleX;
   public final float startScaleY;
   public final float startTranslationX;
   public final float startTranslationY;
   public final int startColor;

   public ZoomColorListener(PhotoZoomHelper host, float startScaleX, float startScaleY, float startTranslationX, float startTranslationY, int startColor) {
      this.host = host;
      this.startScaleX = startScaleX;
      this.startScaleY = startScaleY;
      this.startTranslationX = startTranslationX;
      this.startTranslationY = startTranslationY;
      this.startColor = startColor;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      PhotoZoomHelper helper = this.host;
      float scaleX = this.startScaleX;
      float scaleY = this.startScaleY;
      float translationX = this.startTranslationX;
      float translationY = this.startTranslationY;
      int color = this.startColor;
      Objects.requireNonNull(helper);
      float fraction = (float)animator.getAnimatedValue();
      // Linear blend start + (end - start) * fraction; a release scale of 0.65 gives 0.825 at
      // fraction 0.5 and 1 at the end.
      helper.contentView.setScaleX(scaleX + (1.0F - scaleX) * fraction);
      helper.contentView.setScaleY(scaleY + (1.0F - scaleY) * fraction);
      helper.contentView.setTranslationX(translationX + (0.0F - translationX) * fraction);
      helper.contentView.setTranslationY(translationY + (0.0F - translationY) * fraction);
      // Uses the same colour evaluator as onDrag, so the overlay retraces the drag's fade in
      // reverse.
      helper.rootView.setBackgroundColor(((Integer)helper.colorEvaluator.evaluate(fraction, color, Integer.valueOf(PhotoZoomHelper.overlayColor))).intValue());
   }
}
