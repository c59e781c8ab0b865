/*
 * Final dismissal step, posted 50 ms after finishTransition. It hides the root view, calls the
 * callback's onExit, and finishes the activity unless it is already finishing.
 */
package app.photo.transition;

public final class FinishRunnable implements Runnable {
   public final PhotoZoomHelper host;

   public FinishRunnable(PhotoZoomHelper host) {
      this.host = host;
   }

   @Override
   public final void run() {
      PhotoZoomHelper helper = this.host;
      helper.rootView.setAlpha(0.0F);
      if(helper.callback != null) {
         helper.callback.onExit();
      }

      if(!helper.activity.isFinishing()) {
         helper.activity.finish();
      }

   }
}
