/*
 * Runs once for each destroyed activity: it looks up the window control class by name, reads its
 * static mInstanceMap, and builds a HuaweiLeakRemoveTask with that map and the activity's hashCode
 * and class name. The task goes to a Handler on the calling thread's looper, so the removal runs
 * in a later message on the same thread.
 */
package beldato;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import leaklog.Logger2;
import leakutil.FieldReader;

import java.util.Map;
import java.util.Objects;

public final class HwBeldaToTask implements Runnable {
  public final HuaweiLeakFixer fixer;

  public final Activity activity;

  public HwBeldaToTask(HuaweiLeakFixer fixer, Activity activity) {
    this.fixer = fixer;

    this.activity = activity;
  }

  @Override
  public final void run() {
    HuaweiLeakFixer huaweiLeakFixer = fixer;
    Activity activity = this.activity;
    Objects.requireNonNull(huaweiLeakFixer);
    // The lookup is cached in the shared static field, so later runs skip findClass once it has
    // succeeded; a failed lookup leaves null and is tried again on the next run.
    if (HuaweiLeakFixer.windowCtrlClass == null) {
      HuaweiLeakFixer.windowCtrlClass = FieldReader.findClass("android.app.HwChangeButtonWindowCtrl");
    }

    Class<?> windowCtrlClass = HuaweiLeakFixer.windowCtrlClass;
    if (windowCtrlClass == null) {
      Logger2.warn("LeakFixer", "HwChangeButtonWindowCtrl is null");
    } else {
      Map map = (Map) FieldReader.readStaticField(windowCtrlClass, "mInstanceMap");
      if (map == null) {
        Logger2.warn("LeakFixer", "mInstanceMap is null");
      } else {
        Integer activityHash = activity.hashCode();
        String activityName = activity.getClass().getName();
        (new Handler(Looper.myLooper()))
                .post((Runnable)(new HuaweiLeakRemoveTask(huaweiLeakFixer, map, activityHash, activityName)));
      }
    }
  }
}
