/*
 * Accessor over the panelStream subject of a TabsPanelState, which carries panel items.
 */
package app.comment.panel;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.Subject;

public class PanelStreamAccessor extends Accessor {
  public final CommentPanelModule owner;
  public final TabsPanelState holder;

  public PanelStreamAccessor(CommentPanelModule owner, TabsPanelState holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override public Object get() {
    return holder.panelStream;
  }

  @Override public void set(Object v) {
    // This generic cast checks only that the value is a Subject; the item type is not verified at
    // runtime.
    Subject<com.kwai.component.tabs.panel.TabsPanelItem> s = (Subject<com.kwai.component.tabs.panel.TabsPanelItem>) v;
    holder.panelStream = s;
  }
}
