/*
 * Spaces items of a fixed-column grid. Each item's column is its content index modulo spanCount,
 * and cross-axis spacing is split between neighbours so every column gets the same total padding.
 * The vertical and horizontal branches mirror each other. leadingOffset and trailingOffset report
 * end padding for the same includeEdge setting.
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
 * 网格等 RecyclerView 的 GridLayoutManager 元素间距
 */
public class GridEdgeSpacing extends GridItemSpacing {
  public final int spanCount;

  public GridEdgeSpacing(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
    super(horizontalSpacing, verticalSpacing, includeEdge);
    this.spanCount = spanCount;
  }

  @Override
  public void applyOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state, int itemsOffset) {
    if (PatchProxy.isSupport(GridEdgeSpacing.class)
        && PatchProxy.applyVoid(new Object[]{outRect, view, parent, state, itemsOffset}, this, GridEdgeSpacing.class, "1")) {
      return;
    }

    // Index 7 with spanCount 3 falls in column 1.
    int column = itemsOffset % spanCount;
    if (LayoutUtils.isVertical(parent.getLayoutManager())) {
      if (includeEdge) {
        // With spanCount 3 and spacing 30, columns get left/right of 30/10, 20/20 and 10/30. Each
        // gap between columns then totals 30, and both edges get 30.
        outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
        outRect.right = (column + 1) * horizontalSpacing / spanCount;
        // Only the first row gets top space, while every row gets bottom space, so each row gap is
        // one spacing.
        if (itemsOffset < spanCount) {
          outRect.top = verticalSpacing;
        }
        outRect.bottom = verticalSpacing;
      } else {
        // Without edges the same 30 splits as 0/20, 10/10 and 20/0, so inner gaps stay 30 and the
        // outer edges get none.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        // Every row except the first gets top space, which keeps the first row flush with the list
        // start.
        if (itemsOffset >= spanCount) {
          outRect.top = verticalSpacing;
        }
      }
    } else {
      // Mirror of the vertical case, with columns stacked top to bottom and rows advancing left to
      // right.
      if (includeEdge) {
        outRect.top = verticalSpacing - column * verticalSpacing / spanCount;
        outRect.bottom = (column + 1) * verticalSpacing / spanCount;
        if (itemsOffset < spanCount) {
          outRect.left = horizontalSpacing;
        }
        outRect.right = horizontalSpacing;
      } else {
        outRect.top = column * verticalSpacing / spanCount;
        outRect.bottom = verticalSpacing - (column + 1) * verticalSpacing / spanCount;
        if (itemsOffset >= spanCount) {
          outRect.left = horizontalSpacing;
        }
      }
    }
  }

  @Override
  public int leadingOffset(@NonNull RecyclerView parent, int spanCount) {
    if (PatchProxy.isSupport(GridEdgeSpacing.class)) {
      Object obj = PatchProxy.applyTwoRefs(parent, spanCount, this, GridEdgeSpacing.class, "3");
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
    if (PatchProxy.isSupport(GridEdgeSpacing.class)) {
      Object obj = PatchProxy.applyTwoRefs(parent, spanCount, this, GridEdgeSpacing.class, "2");
      if (obj != PatchProxyResult.class) {
        return ((Number) obj).intValue();
      }
    }
    boolean isVertical = LayoutUtils.isVertical(parent.getLayoutManager());
    if (isVertical) {
      if (includeEdge) {
        // The parameter shadows the field, so this.spanCount is the configured column count, and
        // the argument is compared against it.
        return (spanCount < this.spanCount) ? verticalSpacing : 0;
      } else {
        return (spanCount >= this.spanCount) ? verticalSpacing : 0;
      }
    } else {
      if (includeEdge) {
        return (spanCount < this.spanCount) ? horizontalSpacing : 0;
      } else {
        return (spanCount >= this.spanCount) ? horizontalSpacing : 0;
      }
    }
  }
}
