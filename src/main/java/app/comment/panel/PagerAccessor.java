/*
 * Accessor that exposes the ViewPager held in a TabsPanelState's pager field for get and set.
 */
package app.comment.panel;

import androidx.viewpager.widget.ViewPager;

import com.smile.gifshow.annotation.provider.v2.Accessor;

public class PagerAccessor extends Accessor {
  public final CommentPanelModule owner;
  public final TabsPanelState holder;

  public PagerAccessor(CommentPanelModule owner, TabsPanelState holder) {
    this.owner = owner;
    this.holder = holder;
  }

  @Override public Object get() {
    return holder.pager;
  }

  @Override public void set(Object v) {
    // A value of another type throws ClassCastException here, and the old pager stays in place.
    ViewPager p = (ViewPager) v;
    holder.pager = p;
  }
}
