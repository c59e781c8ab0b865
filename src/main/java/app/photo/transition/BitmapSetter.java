/*
 * Passes the helper's cached bitmap to a transition item; finishTransition uses it so the item
 * receives that bitmap when a dismissal ends.
 */
package app.photo.transition;

import app.misc2.Functions2;

public final class BitmapSetter implements Functions2.Applier {
   public final PhotoZoomHelper host;

   public BitmapSetter(PhotoZoomHelper host) {
      this.host = host;
   }

   @Override
   public final void apply(Object value) {
      PhotoZoomHelper helper = this.host;
      ((TransitionItem)value).setBitmap(helper.cachedBitmap);
   }
}
