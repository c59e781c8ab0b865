/*
 * Accessor over the divider view field of a TabsPanelState.
 */
package app.comment.panel;

import android.view.View;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class ViewAccessor extends Accessor {
  public final CommentPanelModule owner;
  public final TabsPanelState holder;

  public ViewAccessor(CommentPanelModule owner, TabsPanelState holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override public Object get() {
    return holder.divider;
  }

  @Override public void set(Object v) {
    // Any View subclass is accepted; other types throw ClassCastException before the field is
    // written.
    View d = (View) v;
    holder.divider = d;
  }
}
