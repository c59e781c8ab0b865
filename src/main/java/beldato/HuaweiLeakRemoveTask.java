/*
 * Removes one destroyed activity's entry from a map read from a static field, where entries are
 * keyed by the activity's hashCode. A successful removal is logged and reported to LeakReporter,
 * and a missing key is only logged at debug level.
 */
package beldato;

import java.util.Map;

import leaklog.LeakReporter;
import leaklog.Logger2;
import leakutil.LeakTask;

public class HuaweiLeakRemoveTask extends LeakTask<Void> {
  public final HuaweiLeakFixer owner;

  public final Map instanceMap;

  public final Integer activityHash;

  public final String activityName;


  public HuaweiLeakRemoveTask(HuaweiLeakFixer owner, Map instanceMap, Integer activityHash, String activityName) {


    this.owner = owner;

    this.instanceMap = instanceMap;

    this.activityHash = activityHash;

    this.activityName = activityName;
  }


  @Override
  public void doWork() {

    if (instanceMap.containsKey(activityHash)) {
      instanceMap.remove(activityHash);
      Logger2.info("LeakFixer", "Remove activity " + activityName + "(" + activityHash + ") from mInstanceMap success");
      LeakReporter.INSTANCE.report("beldato.huawei.HwChangeButtonWindowCtrl", activityName, false);
    } else {
      Logger2.debug("LeakFixer", "mInstanceMap is not contain key = " + activityHash + ", act = " + activityName + ", size = " + instanceMap.size() + ", no worry just haven't trigger case");
      // Keys are logged only for small maps, which keeps the debug line short: with 5 entries they
      // are printed, and with 20 or more they are not.
      if (instanceMap.size() < 20) {
        Logger2.debug("LeakFixer", "mInstanceMap keys = " + instanceMap.keySet());
      }
    }

  }
}
