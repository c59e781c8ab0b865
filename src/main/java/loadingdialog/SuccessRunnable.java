/*
 * Handles task success by dismiss mode: mode 0 ends at once while the show timer runs and has not
 * timed out; mode 1 only permits a delayed dismiss.
 */
package loadingdialog;

import logging.LoadingLog;

import timer.DelayTimer;

public final class SuccessRunnable implements Runnable {
   public final DownloadDispatcher2 owner;

   @Override
   public final void run() {
      DelayTimer showTimer;
      // Mode 0 with a stopped or timed-out timer matches neither branch, so nothing happens here.
      if (this.owner.loadingUi.getDismissMode() == 0 && (showTimer = this.owner.showTimer).running && !showTimer.isTimeout()) {
         LoadingLog.log("task success -> so fast.");
         this.owner.showTimer.cancel();
         this.owner.succeeded = true;
         this.owner.taskListener.onSuccess();
         this.owner.dismiss();
      } else if (this.owner.loadingUi.getDismissMode() == 1) {
         LoadingLog.log("task success -> allow delay dismiss.");
         this.owner.allowDelayDismiss = true;
         this.owner.showTimer.setAllowDismiss(true);
      }

   }

   public SuccessRunnable(DownloadDispatcher2 owner) {
      super();
      this.owner = owner;
   }
}
