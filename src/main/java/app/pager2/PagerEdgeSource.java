/*
 * Edge state of a view: at start, at end, and the view itself.
 */
package app.pager2;

import android.view.View;

public interface PagerEdgeSource {

  boolean isAtEnd();

  boolean isAtStart();

  public View getView();

}
