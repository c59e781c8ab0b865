/*
 * Moves and scales the content view during the zoom-out dismissal so the centred transition image
 * lands on the item's on-screen position and size. The target scale is the item size over the
 * image size. Translation is solved so the image's top-left corner reaches the item's location
 * relative to the root view.
 */
package app.photo.transition;

import android.animation.ValueAnimator;

import java.util.Objects;

public final class PositionListener implements ValueAnimator.AnimatorUpdateListener {
   public final PhotoZoomHelper host;
   public final TransitionItem item;
   public final int[] windowOffset;
   public final float startTranslationX;
   public final float startTranslationY;
   public final float startScaleX;
   public final float startScaleY;

   public PositionListener(PhotoZoomHelper host, TransitionItem item, int[] windowOffset, float startTranslationX, float startTranslationY, float startScaleX, float startScaleY) {
      this.host = host;
      this.item = item;
      this.windowOffset = windowOffset;
      this.startTranslationX = startTranslationX;
      this.startTranslationY = startTranslationY;
      this.startScaleX = startScaleX;
      this.startScaleY = startScaleY;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      PhotoZoomHelper helper = this.host;
      TransitionItem transitionItem = this.item;
      int[] offset = this.windowOffset;
      float translationX = this.startTranslationX;
      float translationY = this.startTranslationY;
      float scaleX = this.startScaleX;
      float scaleY = this.startScaleY;
      Objects.requireNonNull(helper);
      float fraction = (float)animator.getAnimatedValue();
      int[] size = transitionItem.getSize();
      int[] location = transitionItem.getLocation();
      // Item location made relative to the root's screen position captured in animateZoomOut.
      int left = location[0] - offset[0];
      int top = (int)((float)(location[1] - offset[1]));
      // X and Y scales are computed separately, so an item whose aspect differs from the image's
      // stretches the view.
      float targetScaleX = (float)size[0] * 1.0F / (float)helper.imageWidth;
      float targetScaleY = (float)size[1] * 1.0F / (float)helper.imageHeight;
      float targetLeft = (float)left;
      float offsetX = (float)helper.imageOffsetX;
      float width = (float)helper.contentWidth;
      float targetTop = (float)top;
      float offsetY = (float)helper.imageOffsetY;
      float height = (float)helper.contentHeight;
      // Solves translation with the pivot at the view centre, where point x maps to x*s +
      // w/2*(1-s) + t. For height 1920, offsetY 690, s 0.25 and top 400, t = 400 - 172.5 - 720 =
      // -492.5, reached linearly from the start value.
      helper.contentView.setTranslationX(translationX + (targetLeft - offsetX * targetScaleX - width * 0.5F * (1.0F - targetScaleX) - translationX) * fraction);
      helper.contentView.setTranslationY(translationY + (targetTop - offsetY * targetScaleY - height * 0.5F * (1.0F - targetScaleY) - translationY) * fraction);
      helper.contentView.setScaleX(scaleX + (targetScaleX - scaleX) * fraction);
      helper.contentView.setScaleY(scaleY + (targetScaleY - scaleY) * fraction);
   }
}
