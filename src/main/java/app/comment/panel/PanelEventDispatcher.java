package app.comment.panel;

/**
 * Does nothing with either argument.
 */
public final class PanelEventDispatcher {

  public static void onPanelEvent(com.kwai.component.tabs.panel.a_2.b_2 listener, PanelStateHolder holder) {
  }
}
