/*
 * Registers an activity-destroyed hook on API 26 devices whose manufacturer matches
 * MANUFACTURER_HUAWEI, and hands each destroyed activity to an HwBeldaToTask through
 * LeakTask.post. The static windowCtrlClass is filled lazily by that task and shared by every
 * instance.
 */
package beldato;

import android.app.Activity;
import android.app.Application;
import android.os.Build;

import leakfixer.ActivityLifecycleCallbacksAdapter;
import leakfixer.LeakFixable;
import leaklog.Logger2;
import leakutil.LeakTask;

public class HuaweiLeakFixer implements LeakFixable {

  public static final String MANUFACTURER_HUAWEI = "huawei";

  public static Class<?> windowCtrlClass;

  @Override
  public boolean isSdkMatched() {
    return Build.VERSION.SDK_INT == 26;
  }

  @Override
  public boolean isDeviceMatched() {
    // Lowercasing first lets any casing of Build.MANUFACTURER match the lowercase constant.
    return Build.MANUFACTURER.toLowerCase().equals(MANUFACTURER_HUAWEI);
  }

  @Override
  public void install(Application application) {
    application.registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacksAdapter() {
      @Override
      public void onActivityDestroyed(@androidx.annotation.NonNull Activity activity) {
        long time = System.currentTimeMillis();
        LeakTask.post(new HwBeldaToTask(HuaweiLeakFixer.this, activity));
        // The logged cost covers only creating and posting the task, not the work it does later.
        Logger2.info("LeakFixer", "beldaToOnActivityDestroy cost " + (System.currentTimeMillis() - time) + " ms" + ", activity " + activity);
      }
    });
  }

}
