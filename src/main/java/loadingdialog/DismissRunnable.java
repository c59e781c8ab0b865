/*
 * Reports the owner's succeeded flag to its task listener's onDismiss, but only while the owner is
 * not yet marked dismissed.
 */
package loadingdialog;

public final class DismissRunnable implements Runnable {
   public final DownloadDispatcher2 owner;

   @Override
   public final void run() {
      if (!this.owner.isDismissed()) {
         this.owner.taskListener.onDismiss(this.owner.succeeded);
      }
   }

   public DismissRunnable(DownloadDispatcher2 owner) {
      super();
      this.owner = owner;
   }
}
