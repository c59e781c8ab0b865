/*
 * Nested scroll listener that relayouts the panel controller with 2 on each scroll and records
 * whether the last scroll moved down.
 */
package app.comment.panel;

import com.kwai.component.tabs.panel.widget.TabsPanelNestedParentRelativeLayout;
import com.kwai.robust.PatchProxy;

public class PanelNestedScrollListener
    implements TabsPanelNestedParentRelativeLayout.OnNestedScrollListener {

  public final com.kwai.component.tabs.panel.PanelViewController host;

  public PanelNestedScrollListener(com.kwai.component.tabs.panel.PanelViewController host) {
    this.host = host;
  }

  @Override public void onNestedScroll(int dy) {
    // When the proxy hook handles the call, both the relayout and the direction update are
    // skipped.
    if (PatchProxy.isSupport(PanelNestedScrollListener.class) && PatchProxy.applyVoidOneRefs(dy, this, PanelNestedScrollListener.class, "1")) {
      return;
    }
    host.relayout(2);
    // A positive dy marks the scroll as downward; zero or a negative dy clears the flag.
    host.scrollingDown = dy > 0;
  }

}
