/*
 * Declares show, hide, dismissed, pause and resume lifecycle callbacks.
 */
package app.danmaku.panel;

public interface PanelLifecycle extends PanelCallback {
  void show();

  void hide();

  void onDismissed();

  void pause();

  void resume();
}
