/*
 * Finds the adapter positions of the first and last visible items in a RecyclerView by scanning
 * its attached children along the scroll axis. Both public finders delegate to
 * findOneVisibleChild, walking child indices forward or backward, and map the view found through
 * getChildAdapterPosition. They return -1 when no child overlaps the padded viewport. The layout
 * manager is captured once in the constructor, so it must be set on the RecyclerView before this
 * helper is created and is not picked up if replaced later.
 */
package ui.scroll;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewPositionHelper {
  public final RecyclerView recyclerView;
  public final RecyclerView.LayoutManager layoutManager;

  public RecyclerViewPositionHelper(RecyclerView recyclerView) {
    this.recyclerView = recyclerView;
    this.layoutManager = recyclerView.getLayoutManager();
  }

  /**
   * Rejects a null view up front with a NullPointerException that carries a message.
   */
  public static RecyclerViewPositionHelper create(RecyclerView recyclerView) {
    if (recyclerView == null) {
      throw new NullPointerException("Recycler View is null");
    }
    return new RecyclerViewPositionHelper(recyclerView);
  }

  public int findFirstVisiblePosition() {
    // With completelyVisible false, the first child that overlaps the viewport at all is returned,
    // and acceptPartiallyVisible has no effect.
    View child = findOneVisibleChild(0, layoutManager.getChildCount(), false, true);
    return child == null ? -1 : recyclerView.getChildAdapterPosition(child);
  }

  public int findLastVisiblePosition() {
    View child =
        findOneVisibleChild(layoutManager.getChildCount() - 1, -1, false, true);
    return child != null ? recyclerView.getChildAdapterPosition(child) : -1;
  }

  public final View findOneVisibleChild(int fromIndex, int toIndex, boolean completelyVisible,
                                  boolean acceptPartiallyVisible) {
    OrientationHelper orientationHelper;

    // The axis follows the layout manager: vertical if it can scroll vertically, horizontal
    // otherwise.
    if (layoutManager.canScrollVertically()) {
      orientationHelper = OrientationHelper.createVerticalHelper(layoutManager);
    } else {
      orientationHelper = OrientationHelper.createHorizontalHelper(layoutManager);
    }

    int start = orientationHelper.getStartAfterPadding();
    int end = orientationHelper.getEndAfterPadding();
    // The step direction comes from comparing the bounds, so one loop serves both forward and
    // backward scans.
    int next = toIndex > fromIndex ? 1 : -1;
    View partiallyVisible = null;
    for (int i = fromIndex; i != toIndex; i += next) {
      final View child = layoutManager.getChildAt(i);
      int childStart = orientationHelper.getDecoratedStart(child);
      int childEnd = orientationHelper.getDecoratedEnd(child);
      // The overlap test is strict. With start 0 and end 100, a child spanning 90 to 130 counts,
      // but one spanning 100 to 150 does not.
      if (childStart < end && childEnd > start) {
        if (completelyVisible) {
          // The first child lying wholly inside the viewport wins. If none does, the first partly
          // visible child seen is kept as the fallback.
          if (childStart >= start && childEnd <= end) {
            return child;
          } else if (acceptPartiallyVisible && partiallyVisible == null) {
            partiallyVisible = child;
          }
        } else {
          return child;
        }
      }
    }
    return partiallyVisible;
  }
}
