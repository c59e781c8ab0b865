/*
 * Supplies the item position to the helper; a position of -1 is not passed on to the item.
 */
package app.photo.transition;

import android.graphics.Rect;

public interface TransitionSource {
   @androidx.annotation.NonNull
   Rect getBounds();

   int getPosition();
}
