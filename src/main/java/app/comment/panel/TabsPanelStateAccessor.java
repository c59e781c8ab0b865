/*
 * Read-only accessor that returns the TabsPanelState instance itself rather than one of its
 * fields.
 */
package app.comment.panel;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class TabsPanelStateAccessor extends Accessor {
  public final CommentPanelModule owner;
  public final TabsPanelState holder;

  public TabsPanelStateAccessor(CommentPanelModule owner, TabsPanelState holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override public Object get() {
    return holder;
  }

}
