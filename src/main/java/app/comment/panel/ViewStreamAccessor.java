/*
 * Accessor over the viewStream subject of a TabsPanelState, which carries views.
 */
package app.comment.panel;

import android.view.View;

import com.smile.gifshow.annotation.provider.v2.Accessor;

import io.reactivex.subjects.Subject;

public class ViewStreamAccessor extends Accessor {
  public final CommentPanelModule owner;
  public final TabsPanelState holder;

  public ViewStreamAccessor(CommentPanelModule owner, TabsPanelState holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override public Object get() {
    return holder.viewStream;
  }

  @Override public void set(Object v) {
    // Only the Subject type is checked at runtime, because the View element type is erased.
    Subject<View> s = (Subject<View>) v;
    holder.viewStream = s;
  }
}
