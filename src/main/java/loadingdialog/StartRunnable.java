/*
 * Tells the owner's task listener the task started, then has dialogHelper show the loading UI on
 * the owner's activity, in that order.
 */
package loadingdialog;

public final class StartRunnable implements Runnable {
   public final DownloadDispatcher2 owner;

   @Override
   public final void run() {
      this.owner.taskListener.onStart();
      this.owner.dialogHelper.show(this.owner.activityRef, this.owner.loadingUi);
   }

   public StartRunnable(DownloadDispatcher2 owner) {
      super();
      this.owner = owner;
   }
}
