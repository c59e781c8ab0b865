/*
 * Fades out and shrinks the content's first child during the zoom-out dismissal. Alpha goes from 1
 * to 0, while each scale goes from 1 to the image-to-content ratio passed in by animateZoomOut.
 */
package app.photo.transition;

import android.animation.ValueAnimator;

public final class ScaleFadeListener implements ValueAnimator.AnimatorUpdateListener {
   public final PhotoZoomHelper host;
   public final float startScaleX;
   public final float startScaleY;

   public ScaleFadeListener(PhotoZoomHelper host, float startScaleX, float startScaleY) {
      this.host = host;
      this.startScaleX = startScaleX;
      this.startScaleY = startScaleY;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      PhotoZoomHelper helper = this.host;
      float scaleX = this.startScaleX;
      float scaleY = this.startScaleY;
      // Does nothing when prepareViews found no child. With ratio 0.28, scale is 0.64 at fraction
      // 0.5.
      if(helper.contentChild != null) {
         float fraction = (float)animator.getAnimatedValue();
         helper.contentChild.setAlpha(1.0F - fraction);
         helper.contentChild.setScaleX((scaleX - 1.0F) * fraction + 1.0F);
         helper.contentChild.setScaleY(fraction * (scaleY - 1.0F) + 1.0F);
      }

   }
}
