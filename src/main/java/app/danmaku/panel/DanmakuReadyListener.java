/*
 * Declares callbacks for a readiness check, a reset and a lock toggle.
 */
package app.danmaku.panel;

public interface DanmakuReadyListener extends PanelCallback {
  boolean isReady();

  void onReset();

  void setLocked(boolean isLocked);
}
