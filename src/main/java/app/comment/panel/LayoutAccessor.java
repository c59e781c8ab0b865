/*
 * Accessor that reads and writes the LinearLayout container field of a TabsPanelState.
 */
package app.comment.panel;

import android.widget.LinearLayout;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class LayoutAccessor extends Accessor {
  public final CommentPanelModule owner;
  public final TabsPanelState holder;

  public LayoutAccessor(CommentPanelModule owner, TabsPanelState holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override public Object get() {
    return holder.container;
  }

  @Override public void set(Object v) {
    // The cast rejects any value that is not a LinearLayout with ClassCastException before the
    // field changes.
    LinearLayout l = (LinearLayout) v;
    holder.container = l;
  }
}
