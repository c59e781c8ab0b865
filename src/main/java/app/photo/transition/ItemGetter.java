/*
 * Shared extractor that reads a transition item's target rect; isCenterMode uses it to choose
 * between the centred and crop-style dismissals.
 */
package app.photo.transition;

import app.misc2.Functions2;

public final class ItemGetter implements Functions2.Extractor {
   public static final ItemGetter INSTANCE = new ItemGetter();

   @Override
   public final Object apply(Object value) {
      int color = PhotoZoomHelper.overlayColor;
      return ((TransitionItem)value).getTargetRect();
   }
}
