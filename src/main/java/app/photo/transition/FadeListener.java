/*
 * Fades the root view out during the fallback dismissal, turning the animated fraction 0 to 1 into
 * alpha 1 to 0; runFadeEnter attaches it.
 */
package app.photo.transition;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class FadeListener implements ValueAnimator.AnimatorUpdateListener {
   public final PhotoZoomHelper host;

   public FadeListener(PhotoZoomHelper host) {
      this.host = host;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      PhotoZoomHelper helper = this.host;
      Objects.requireNonNull(helper);
      float fraction = (float)animator.getAnimatedValue();
      helper.rootView.setAlpha(1.0F - fraction);
   }
}
