/*
 * Callback contract for activity lifecycle events, each receiving the affected Activity, plus an
 * integer priority reported by each listener.
 */
package app.lifecycle;

import android.app.Activity;

public interface ActivityLifecycleListener {

  int getPriority();

  void onActivityCreated(Activity activity);

  void onActivityStarted(Activity activity);

  void onActivityResumed(Activity activity);

  void onActivityPaused(Activity activity);

  void onActivityStopped(Activity activity);

  void onActivityDestroyed(Activity activity);
}
