/*
 * Callback pair notified when something starts and when it stops.
 */
package app.callback5;

public interface LifecycleListener {
  void onStart();

  void onStop();
}
