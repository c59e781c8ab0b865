/*
 * Task that reports onHidden(false) to the controller's listener, reading the listener when it
 * runs rather than when it is posted; with no listener set, it does nothing.
 */
package app.comment.panel;

public final class PanelCollapseRunnable implements Runnable {

  public final com.kwai.component.tabs.panel.PanelViewController host;

  public PanelCollapseRunnable(com.kwai.component.tabs.panel.PanelViewController host) {
    this.host = host;
  }

  @Override public final void run() {
    com.kwai.component.tabs.panel.PanelViewController.Listener listener = host.listener;
    if (listener != null) {
      listener.onHidden(false);
    }
  }
}
