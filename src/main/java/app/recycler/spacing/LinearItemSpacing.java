/*
 * Spaces items of a single-line list, vertical or horizontal depending on the layout manager. With
 * includeEdge, every item gets cross-axis padding on both sides plus a trailing gap, and the first
 * item also gets a leading gap. Without it, only items after the first get a leading gap, so both
 * ends stay flush.
 */
package app.recycler.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.scroll.LayoutUtils;

/**
 * 适用于 LinearLayoutManager 的元素间距
 */
public class LinearItemSpacing extends GridItemSpacing {
  public LinearItemSpacing(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
    super(horizontalSpacing, verticalSpacing, includeEdge);
  }

  @Override
  public void applyOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state, int itemsOffset) {
    if (PatchProxy.isSupport(LinearItemSpacing.class)
        && PatchProxy.applyVoid(new Object[]{outRect, view, parent, state, itemsOffset}, this, LinearItemSpacing.class, "1")) {
      return;
    }
    if (LayoutUtils.isVertical(parent.getLayoutManager())) {
      if (includeEdge) {
        // Both sides get the full spacing because there is no neighbour across the axis to share
        // it with.
        outRect.left = outRect.right = horizontalSpacing;
        outRect.bottom = verticalSpacing;
        // Index 0 is the first content item after headers. With a spacing of 16 the list starts 16
        // from the edge, and each item's 16 bottom forms the gap below it.
        if (itemsOffset == 0) {
          outRect.top = verticalSpacing;
        }
      } else {
        // Placing the gap above items 1 onward gives n - 1 gaps for n items.
        if (itemsOffset > 0) {
          outRect.top = verticalSpacing;
        }
      }
    } else {
      if (includeEdge) {
        // Horizontal mirror: top and bottom get the full spacing, and the gaps run left to right.
        outRect.top = outRect.bottom = verticalSpacing;
        outRect.right = horizontalSpacing;
        if (itemsOffset == 0) {
          outRect.left = horizontalSpacing;
        }

      } else {
        if (itemsOffset > 0) {
          outRect.left = horizontalSpacing;
        }
      }
    }
  }

  @Override
  public int leadingOffset(@NonNull RecyclerView parent, int spanCount) {
    if (PatchProxy.isSupport(LinearItemSpacing.class)) {
      Object obj = PatchProxy.applyTwoRefs(parent, spanCount, this, LinearItemSpacing.class, "3");
      if (obj != PatchProxyResult.class) {
        return ((Number) obj).intValue();
      }
    }
    if (includeEdge) {
      return LayoutUtils.isVertical(parent.getLayoutManager()) ? verticalSpacing : horizontalSpacing;
    } else {
      return 0;
    }
  }

  @Override
  public int trailingOffset(@NonNull RecyclerView parent, int spanCount) {
    if (PatchProxy.isSupport(LinearItemSpacing.class)) {
      Object obj = PatchProxy.applyTwoRefs(parent, spanCount, this, LinearItemSpacing.class, "2");
      if (obj != PatchProxyResult.class) {
        return ((Number) obj).intValue();
      }
    }
    if (LayoutUtils.isVertical(parent.getLayoutManager())) {
      if (includeEdge) {
        // Here the second argument is compared with zero rather than a column count. With edges,
        // spacing is returned only for 0; without edges, only for positive values.
        return (spanCount == 0) ? verticalSpacing : 0;
      } else {
        return (spanCount > 0) ? verticalSpacing : 0;
      }
    } else {
      if (includeEdge) {
        return (spanCount == 0) ? horizontalSpacing : 0;
      } else {
        return (spanCount > 0) ? horizontalSpacing : 0;
      }
    }
  }
}
