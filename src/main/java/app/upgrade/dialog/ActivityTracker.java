/*
 * Keeps a weak reference to the activity most recently created, started or resumed in the app and
 * serves it as the host activity for upgrade UI. The constructor seeds the reference with the
 * given activity and registers lifecycle callbacks on UpgradeServices.getApp(), so that
 * application must be set first. Stop, save-state and destroy events clear the reference only when
 * they concern the tracked activity. Because the reference is weak, the tracker does not keep an
 * activity alive.
 */
package app.upgrade.dialog;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import androidx.fragment.app.FragmentActivity;

import java.lang.ref.WeakReference;

public class ActivityTracker implements HostActivityProvider {
   public Application.ActivityLifecycleCallbacks lifecycleCallbacks;
   /**
    * This is null after untrackActivity clears it, and get() can still yield null once the
    * activity has been collected.
    */
   public WeakReference<Activity> activityRef;

   public ActivityTracker(FragmentActivity activity) {
      this.activityRef = new WeakReference(activity);
      this.lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
         @Override
         public void onActivityPaused(Activity activity) {
         }

         @Override
         public void onActivityStarted(Activity activity) {
            if (!PatchProxy.applyVoidOneRefs(activity, this, this.getClass(), "2")) {
               ActivityTracker.this.trackActivity(activity);
            }
         }

         @Override
         public void onActivityResumed(Activity activity) {
            if (!PatchProxy.applyVoidOneRefs(activity, this, this.getClass(), "3")) {
               ActivityTracker.this.trackActivity(activity);
            }
         }

         @Override
         public void onActivityStopped(Activity activity) {
            if (!PatchProxy.applyVoidOneRefs(activity, this, this.getClass(), "4")) {
               ActivityTracker.this.untrackActivity(activity);
            }
         }

         @Override
         public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (!PatchProxy.applyVoidTwoRefs(activity, savedInstanceState, this, this.getClass(), "1")) {
               ActivityTracker.this.trackActivity(activity);
            }
         }

         // Saving state is treated like a stop, so the activity is dropped as soon as its state is
         // saved.
         @Override
         public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            if (!PatchProxy.applyVoidTwoRefs(activity, outState, this, this.getClass(), "5")) {
               ActivityTracker.this.untrackActivity(activity);
            }
         }

         @Override
         public void onActivityDestroyed(Activity activity) {
            if (!PatchProxy.applyVoidOneRefs(activity, this, this.getClass(), "6")) {
               ActivityTracker.this.untrackActivity(activity);
            }
         }
      };
      UpgradeServices.getApp().registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
   }

   @Override
   public FragmentActivity getActivity() {
      Object result = PatchProxy.apply((Object[])null, this, ActivityTracker.class, "3");
      if (result != PatchProxyResult.class) {
         return (FragmentActivity)result;
      } else if (this.activityRef == null) {
         return null;
      } else {
         Activity activity = this.activityRef.get();
         // A tracked Activity that is not a FragmentActivity is reported as null instead of being
         // cast.
         return activity instanceof FragmentActivity ? (FragmentActivity)activity : null;
      }
   }

   public void trackActivity(Activity activity) {
      if (!PatchProxy.applyVoidOneRefs(activity, this, ActivityTracker.class, "1")) {
         // The existing reference is reused when it already points at this activity, so repeated
         // create, start and resume events allocate nothing.
         if (this.activityRef == null || this.activityRef.get() != activity) {
            this.activityRef = new WeakReference(activity);
         }

      }
   }

   public void untrackActivity(Activity activity) {
      if (!PatchProxy.applyVoidOneRefs(activity, this, ActivityTracker.class, "2")) {
         // The reference is cleared only on a match. If activity A is stopped after activity B has
         // resumed, the reference already points to B and stays.
         if (this.activityRef != null && this.activityRef.get() == activity) {
            this.activityRef = null;
         }

      }
   }
}
