/*
 * Task that grows a panel view by 70, capped at maxHeight, records the new height on the
 * controller and then passes the view, params and cap to growTo.
 */
package app.comment.panel;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Objects;

public final class PanelHeightRunnable implements Runnable {

  public final com.kwai.component.tabs.panel.PanelViewController host;
  public final FrameLayout.LayoutParams layoutParams;
  public final int maxHeight;
  public final View view;

  public PanelHeightRunnable(com.kwai.component.tabs.panel.PanelViewController host, FrameLayout.LayoutParams params,
      int maxHeight, View view) {
    this.host = host;
    this.layoutParams = params;
    this.maxHeight = maxHeight;
    this.view = view;
  }

  @Override public final void run() {
    com.kwai.component.tabs.panel.PanelViewController panelHost = host;
    FrameLayout.LayoutParams params = layoutParams;
    int h = maxHeight;
    View v = view;
    Objects.requireNonNull(panelHost);
    // The bottom margin of the stored params is reset to 0 before those params are applied to the
    // view.
    params.bottomMargin = 0;
    // Example: panelHeight 500 with maxHeight 540 gives 570, which is capped to 540; panelHeight
    // 400 gives 470, which stays unchanged.
    int height = panelHost.panelHeight + 70;
    if (height > h) {
      height = h;
    }
    v.getLayoutParams().height = height;
    // panelHeight is updated so that the next run adds 70 to the capped value and still never
    // passes maxHeight.
    panelHost.panelHeight = height;
    v.setLayoutParams(params);
    panelHost.growTo(v, params, h);
  }
}
