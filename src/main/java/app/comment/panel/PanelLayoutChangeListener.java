/*
 * Layout change listener that asks the panel controller to relayout with -1 whenever the view is
 * laid out with a positive height.
 */
package app.comment.panel;

import android.view.View;

import java.util.Objects;

public final class PanelLayoutChangeListener implements View.OnLayoutChangeListener {

  public final com.kwai.component.tabs.panel.PanelViewController panelHost;

  public PanelLayoutChangeListener(com.kwai.component.tabs.panel.PanelViewController panelHost) {
    this.panelHost = panelHost;
  }

  @Override public final void onLayoutChange(
      View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
      int oldRight, int oldBottom) {
    com.kwai.component.tabs.panel.PanelViewController host = panelHost;
    Objects.requireNonNull(host);
    // Example: top 100 and bottom 100 give 0, so relayout is skipped; bottom 400 gives 300, so
    // relayout runs.
    int height = bottom - top;
    if (height > 0) {
      host.relayout(-1);
    }
  }
}
