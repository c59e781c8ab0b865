/*
 * Starts an upgrade check off the main thread. The start method builds an AsyncTask whose
 * doInBackground creates a checker from UpgradeServices.getHelper(). It then calls check with an
 * UpgradeCheckCallback that reports to the given result callback.
 */
package app.upgrade.dialog;

import android.os.AsyncTask;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import org.jetbrains.annotations.NotNull;
import upgradecallback.UpgradeResultCallback;

public class UpgradeTaskLauncher {
   public static void start(@NotNull UpgradeResultCallback info, boolean fromClick, boolean forceUpdate) {
      // The task runs when PatchProxy does not support this class, or when PatchProxy reports the
      // call unhandled.
      if (!PatchProxy.isSupport(UpgradeTaskLauncher.class) || !PatchProxy.applyVoidThreeRefs(info, fromClick, forceUpdate, (Object)null, UpgradeTaskLauncher.class, "1")) {
         (new UpgradeTask(info, fromClick, forceUpdate)).execute(new Void[0]);
      }
   }

   public static class UpgradeTask extends AsyncTask<Void, Void, Void> {
      public final UpgradeResultCallback info;
      public final boolean forceCheck;
      public boolean silent;

      public UpgradeTask(UpgradeResultCallback info, boolean fromClick, boolean forceUpdate) {
         this.info = info;
         this.forceCheck = forceUpdate;
         // The silent field stores fromClick and is passed as check's second argument; forceCheck
         // is passed third.
         this.silent = fromClick;
      }

      @Override
      public Void doInBackground(Void... params) {
         Object result = PatchProxy.applyOneRefs(params, this, UpgradeTaskLauncher.UpgradeTask.class, "1");
         if (result != PatchProxyResult.class) {
            return (Void)result;
         } else {
            UpgradeServices.getHelper().create().check(new UpgradeCheckCallback(this), this.silent, this.forceCheck);
            return null;
         }
      }
   }
}
