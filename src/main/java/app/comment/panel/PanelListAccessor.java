/*
 * Accessor over the panels list of a TabsPanelState.
 */
package app.comment.panel;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import java.util.List;

public class PanelListAccessor extends Accessor {
  public final CommentPanelModule owner;
  public final TabsPanelState holder;

  public PanelListAccessor(CommentPanelModule owner, TabsPanelState holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override public Object get() {
    return holder.panels;
  }

  @Override public void set(Object v) {
    // Generic types are erased, so this cast checks only that the value is a List; element types
    // are checked only when items are read.
    List<com.kwai.component.tabs.panel.TabsPanelItem> vp =
        (List<com.kwai.component.tabs.panel.TabsPanelItem>) v;
    holder.panels = vp;
  }
}
