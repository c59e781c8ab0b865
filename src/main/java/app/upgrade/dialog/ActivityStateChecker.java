/*
 * Reports whether a FragmentActivity is unusable for fragment work. A null activity, a finishing
 * activity, a missing fragment manager, a manager whose state is saved and a destroyed manager
 * each count as unusable.
 */
package app.upgrade.dialog;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public class ActivityStateChecker {
   public static boolean isActivityUnusable(FragmentActivity activity) {
      Object result = PatchProxy.applyOneRefs(activity, (Object)null, ActivityStateChecker.class, "1");
      if (result != PatchProxyResult.class) {
         return (Boolean)result;
      } else {
         boolean unusable = true;
         if (activity != null) {
            if (activity.isFinishing()) {
               return true;
            }

            FragmentManager fragmentManager = activity.getSupportFragmentManager();
            // A fragment manager whose state is saved rejects commits with an
            // IllegalStateException, so only a live manager with unsaved state makes the activity
            // usable.
            if (fragmentManager != null && !fragmentManager.isStateSaved() && !fragmentManager.isDestroyed()) {
               unusable = false;
            }

            return unusable;
         } else {
            return true;
         }
      }
   }
}
