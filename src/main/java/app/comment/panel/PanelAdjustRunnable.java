/*
 * Deferred task that relays out a panel view controller with a stored index, then runs an optional
 * follow-up.
 */
package app.comment.panel;

public final class PanelAdjustRunnable implements Runnable {

  public final com.kwai.component.tabs.panel.PanelViewController host;
  public final int index;
  public final Runnable callback;

  public PanelAdjustRunnable(com.kwai.component.tabs.panel.PanelViewController host, int visibility, Runnable callback) {
    this.host = host;
    // The constructor's visibility argument is stored as index and passed unchanged to relayout.
    this.index = visibility;
    this.callback = callback;
  }

  @Override public final void run() {
    com.kwai.component.tabs.panel.PanelViewController panelHost = host;
    int i1 = index;
    Runnable r = callback;
    panelHost.relayout(i1);
    // The callback runs only after relayout returns, and a null callback is skipped.
    if (r != null) {
      r.run();
    }
  }
}
