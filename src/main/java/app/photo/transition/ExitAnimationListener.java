/*
 * Ends the snap-back animation that returns a dragged photo to full size. It clears the animating
 * flag, tells the callback to restore, and then resets the current item.
 */
package app.photo.transition;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import java.util.Objects;

import app.misc2.Functions2;

public class ExitAnimationListener extends AnimatorListenerAdapter {
   public final PhotoZoomHelper host;

   public ExitAnimationListener(PhotoZoomHelper host) {
      this.host = host;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      PhotoZoomHelper helper = this.host;
      // Cleared here on the snap-back path; the dismissal paths set it and leave it set while the
      // activity finishes.
      helper.animating = false;
      PhotoZoomHelper.TransitionCallback transitionCallback = helper.callback;
      if(transitionCallback != null) {
         transitionCallback = helper.callback;
         transitionCallback.onRestore();
      }

      // Throws if gestureConfig is null, before the item is reset.
      Objects.requireNonNull(helper.gestureConfig);
      Functions2.apply(helper.getCurrentItem(), new Functions2.Applier() {
         @Override
         public final void apply(Object value) {
            ((TransitionItem)value).reset();
         }
      });
   }
}
