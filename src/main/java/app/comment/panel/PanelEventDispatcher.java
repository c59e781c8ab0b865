/*
 * Static hook that takes a panel tab fragment and a panel state holder.
 */
package app.comment.panel;

public final class PanelEventDispatcher {

  public static void onPanelEvent(com.kwai.component.tabs.panel.TabsPanel.PanelTabFragment listener, PanelStateHolder holder) {
  }
}
