/*
 * Relays activity lifecycle events to an UpgradeDownloadController. A pause of the controller's
 * current activity pauses it, and a resume of any activity resumes it. Each handler first offers
 * the call to PatchProxy and skips its own body when PatchProxy reports the call handled. The
 * remaining callbacks are empty.
 */
package app.upgrade.dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.velbeno.upgrade.impl.UpgradeDownloadController;

public class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
   public final UpgradeDownloadController host;

   public ActivityLifecycleListener(UpgradeDownloadController host) {
      this.host = host;
   }

   @Override
   public void onActivityPaused(Activity activity) {
      if (!PatchProxy.applyVoidOneRefs(activity, this, ActivityLifecycleListener.class, "2")) {
         // Pauses of other activities are ignored, so only leaving the host's current screen
         // pauses the host.
         if (this.host.currentActivity == activity) {
            this.host.pause();
         }

      }
   }

   @Override
   public void onActivityResumed(Activity activity) {
      if (!PatchProxy.applyVoidOneRefs(activity, this, ActivityLifecycleListener.class, "1")) {
         this.host.resume();
      }
   }

   @Override
   public void onActivityStarted(Activity activity) {
   }

   @Override
   public void onActivityStopped(Activity activity) {
   }

   @Override
   public void onActivityCreated(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
   }

   @Override
   public void onActivityDestroyed(Activity activity) {
   }
}
