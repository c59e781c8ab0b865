/*
 * Forwards the integer value of a close event to the tabs panel callback's onPanelCloseEvent.
 */
package app.comment.panel;

public final class PanelCloseDispatcher {

  public static void notifyPanelClosed(com.kwai.component.tabs.panel.TabsPanel.Callback listener, int observable,
      com.kwai.component.tabs.panel.TabsPanelItem panel) {
    listener.onPanelCloseEvent(observable);
  }

}
