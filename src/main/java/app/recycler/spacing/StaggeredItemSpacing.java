/*
 * Spaces items of a staggered grid. Unlike the fixed grid, the column comes from the span index
 * the StaggeredGridLayoutManager assigned to the view, because items of unequal size need not land
 * at position modulo spanCount. The cross-axis split and first-row tests match the fixed grid, and
 * leadingOffset and trailingOffset report end padding according to includeEdge.
 */
package app.recycler.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import app.scroll.LayoutUtils;

/**
 * 网格等 RecyclerView 的 StaggeredLayoutManager 元素间距
 */
public class StaggeredItemSpacing extends GridItemSpacing {
  public final int spanCount;

  public StaggeredItemSpacing(int spanCount, int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
    super(horizontalSpacing, verticalSpacing, includeEdge);
    this.spanCount = spanCount;
  }

  @Override
  public void applyOffsets(@NonNull Rect outRect, View view, RecyclerView parent, @NonNull RecyclerView.State state, int itemsOffset) {
    if (PatchProxy.isSupport(StaggeredItemSpacing.class)
        && PatchProxy.applyVoid(new Object[]{outRect, view, parent, state, itemsOffset}, this, StaggeredItemSpacing.class, "1")) {
      return;
    }
    // The cast requires the view's layout params to be StaggeredGridLayoutManager.LayoutParams, so
    // any other params throw ClassCastException.
    var lp = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
    var column = lp.getSpanIndex();
    if (LayoutUtils.isVertical(parent.getLayoutManager())) {
      if (includeEdge) {
        // With spanCount 2 and spacing 24, span 0 gets left/right 24/12 and span 1 gets 12/24. The
        // middle gap is then 24, and each edge gets 24.
        outRect.left = horizontalSpacing - column * horizontalSpacing / spanCount;
        outRect.right = (column + 1) * horizontalSpacing / spanCount;
        // The first-row test uses the content index, not the span, so the first spanCount items
        // get top space.
        if (itemsOffset < spanCount) {
          outRect.top = verticalSpacing;
        }
        outRect.bottom = verticalSpacing;
      } else {
        // Without edges, span 0 gets 0/12 and span 1 gets 12/0, which still leaves a 24 gap
        // between them.
        outRect.left = column * horizontalSpacing / spanCount;
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount;
        if (itemsOffset >= spanCount) {
          outRect.top = verticalSpacing;
        }
      }
    } else {
      // Horizontal mirror: spans stack top to bottom, and the first spanCount items get left
      // space.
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
    if (PatchProxy.isSupport(StaggeredItemSpacing.class)) {
      Object obj = PatchProxy.applyTwoRefs(parent, spanCount, this, StaggeredItemSpacing.class, "3");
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
    if (PatchProxy.isSupport(StaggeredItemSpacing.class)) {
      Object obj = PatchProxy.applyTwoRefs(parent, spanCount, this, StaggeredItemSpacing.class, "2");
      if (obj != PatchProxyResult.class) {
        return ((Number) obj).intValue();
      }
    }
    boolean isVertical = LayoutUtils.isVertical(parent.getLayoutManager());
    if (isVertical) {
      if (includeEdge) {
        // this.spanCount is the configured span count, shadowed by the parameter, and the argument
        // is compared against it.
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
