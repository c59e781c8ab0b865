/*
 * Drives the crop-style dismissal frame by frame. It moves and scales the content view from its
 * dragged pose onto the item's on-screen rectangle, bending the vertical path when the target is
 * off-centre or overflows. It also narrows the clip bounds from the full content down to the crop
 * rectangle. All inputs come from animateCropOut, and the scratch targetRect and the helper's
 * clipRect are rewritten on every frame.
 */
package app.photo.transition;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;

import java.util.Objects;

public final class BoundsListener implements ValueAnimator.AnimatorUpdateListener {
   public final PhotoZoomHelper host;
   public final TransitionItem item;
   public final Rect fromRect;
   public final int[] windowOffset;
   public final float fromScale;
   public final float toScale;
   public final float startX;
   public final float endY;
   public final Rect targetRect;
   public final float arcFactor;
   public final float startY;
   public final Rect cropRect;
   public final View childView;

   public BoundsListener(PhotoZoomHelper host, TransitionItem item, Rect fromRect, int[] windowOffset, float fromScale, float toScale, float startX, float endY, Rect targetRect, float arcFactor, float startY, Rect cropRect, View childView) {
      this.host = host;
      this.item = item;
      this.fromRect = fromRect;
      this.windowOffset = windowOffset;
      this.fromScale = fromScale;
      this.toScale = toScale;
      this.startX = startX;
      this.endY = endY;
      this.targetRect = targetRect;
      this.arcFactor = arcFactor;
      this.startY = startY;
      this.cropRect = cropRect;
      this.childView = childView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      PhotoZoomHelper helper = this.host;
      TransitionItem transitionItem = this.item;
      Rect from = this.fromRect;
      int[] offset = this.windowOffset;
      float scaleTo = this.fromScale;
      float scaleFrom = this.toScale;
      float translationXFrom = this.startX;
      float marginY = this.endY;
      Rect target = this.targetRect;
      float arc = this.arcFactor;
      float translationYFrom = this.startY;
      Rect crop = this.cropRect;
      View child = this.childView;
      Objects.requireNonNull(helper);
      float fraction = (float)animator.getAnimatedValue();
      Rect rect = transitionItem.getRect();
      int left;
      int top;
      // Uses the item's rect when both it and fromRect have non-zero width. Otherwise it takes the
      // item's screen location minus the root view's screen offset, so both paths give coordinates
      // relative to the root.
      if(rect != null && from != null && rect.width() != 0 && from.width() != 0) {
         left = rect.left;
         top = rect.top;
      } else {
         int[] location = transitionItem.getLocation();
         left = location[0] - offset[0];
         top = location[1] - offset[1];
      }

      // Scale runs from toScale at fraction 0 to fromScale at fraction 1; for example, 1.0 and 0.4
      // give 0.7 at fraction 0.5.
      float scale = (scaleTo - scaleFrom) * fraction + scaleFrom;
      helper.contentView.setScaleX(scale);
      helper.contentView.setScaleY(scale);
      helper.contentView.setTranslationX((left - translationXFrom) * fraction + translationXFrom);
      // End value for translationY, lifted by endY, which animateCropOut sets to the top margin
      // times the end scale.
      float translationYTo = top - marginY;
      float overflow;
      if(rect == null || from == null) {
         overflow = 0.0F;
      } else {
         // When the rect is taller than fromRect, fromRect is moved down by top. Overflow is then
         // how far the rect's top sticks out above it (negative) or its bottom below it
         // (positive).
         if(from.height() < rect.height()) {
            target.set(from);
            target.offset(0, top);
            if(rect.top < target.top) {
               overflow = (float)(rect.top - target.top);
            } else if(rect.bottom > target.bottom) {
               overflow = (float)(rect.bottom - target.bottom);
            } else {
               overflow = 0.0F;
            }
         } else {
            overflow = 0.0F;
         }

         // Adds a bend in proportion to how far the rect's centre lies from the content view's
         // vertical centre, as a fraction of that centre; a rect centred on the view adds nothing.
         if(arc > 0.0F) {
            float centerY = ((float)helper.contentView.getTop() + helper.contentView.getBottom()) / 2.0F;
            overflow += (rect.centerY() - centerY) / centerY * arc;
         }
      }

      // Curve the vertical path when the target is offset from the content
      float translationY;
      if(overflow != 0.0F) {
         float remaining = 1.0F - fraction;
         // Quadratic Bezier from translationYFrom to translationYTo. Its control point is the
         // midpoint shifted by a quarter of overflow divided by the end scale. At fraction 0.5 the
         // result is 0.25 start + 0.5 control + 0.25 end.
         translationY = remaining * remaining * translationYFrom + 2.0F * fraction * remaining * ((translationYFrom + translationYTo) / 2.0F + overflow / scaleTo * 0.25F) + fraction * fraction * translationYTo;
      } else {
         translationY = (translationYTo - translationYFrom) * fraction + translationYFrom;
      }

      helper.contentView.setTranslationY(translationY);
      Rect clip = helper.clipRect;
      // Each clip edge moves from the full content bounds at fraction 0 to the crop edge divided
      // by the end scale at fraction 1, so the clip has crop's size once the view is drawn at that
      // scale.
      clip.left = (int)(crop.left / scaleTo * fraction);
      int width = helper.contentWidth;
      clip.right = width - (int)((width - crop.right / scaleTo) * fraction);
      float cropTop = crop.top / scaleTo * fraction;
      float marginOffset = helper.topMargin * fraction;
      // Top and bottom also gain topMargin scaled by fraction, matching the margin the crop-mode
      // image was laid out with.
      clip.top = (int)(cropTop + marginOffset);
      float height = (float)helper.contentHeight;
      clip.bottom = (int)(height - (height - crop.bottom / scaleTo) * fraction + marginOffset);
      // The child stays opaque until fraction passes 0.9, then uses 1 - fraction: 0.05 at 0.95 and
      // 0 at the end.
      child.setAlpha(fraction > 0.9F?1.0F - fraction:1.0F);
      helper.contentView.setClipBounds(helper.clipRect);
   }
}
