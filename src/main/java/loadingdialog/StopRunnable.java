/*
 * Hides the owner's loading UI through dialogHelper; it sends no listener callback, unlike the
 * start and dismiss runnables.
 */
package loadingdialog;

public final class StopRunnable implements Runnable {
   public final DownloadDispatcher2 owner;

   @Override
   public final void run() {
      this.owner.dialogHelper.hide(this.owner.activityRef, this.owner.loadingUi);
   }

   public StopRunnable(DownloadDispatcher2 owner) {
      super();
      this.owner = owner;
   }
}
