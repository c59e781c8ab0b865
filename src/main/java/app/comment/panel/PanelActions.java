/*
 * Static entry points that mirror the three PanelListener callbacks, taking the listener first and
 * then that callback's arguments.
 */
package app.comment.panel;

public final class PanelActions {

  public static void notifyState(PanelListener listener, boolean visible, PanelParams params) {
  }

  public static void notifyLayout(PanelListener listener, int offsetY, int height, int padding, float scale,
      int source) {
  }

  public static void setVisible(PanelListener listener, boolean visible) {
  }

}
