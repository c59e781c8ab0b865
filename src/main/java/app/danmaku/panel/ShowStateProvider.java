/*
 * Declares one callback reporting whether something is currently showing.
 */
package app.danmaku.panel;

public interface ShowStateProvider extends PanelCallback {
  boolean isShowing();
}
