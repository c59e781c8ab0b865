/*
 * Declares callbacks to set an active flag and to signal start and stop.
 */
package app.danmaku.panel;

public interface StateController extends PanelCallback {
  void setActive(boolean shouldActive);

  void onStart();

  void onStop();
}
