/*
 * Accessor over the hostFragment field of a TabsPanelState, one of several accessors owned by a
 * CommentPanelModule that each wrap a single field of that state.
 */
package app.comment.panel;

import com.kwai.component.tabs.panel.TabsPanelHostFragment;
import com.smile.gifshow.annotation.provider.v2.Accessor;

public class HostFragmentAccessor extends Accessor {
  public final CommentPanelModule owner;
  public final TabsPanelState holder;

  public HostFragmentAccessor(CommentPanelModule owner, TabsPanelState holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override public Object get() {
    return holder.hostFragment;
  }

  @Override public void set(Object v) {
    // A value that is not a host fragment throws ClassCastException here; null is accepted and
    // stored.
    TabsPanelHostFragment f = (TabsPanelHostFragment) v;
    holder.hostFragment = f;
  }
}
