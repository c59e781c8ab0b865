/*
 * Base item decoration for grid-like lists. getItemOffsets drops header and footer positions and
 * renumbers the rest so the first content item is 0. It then hands that index to applyOffsets,
 * which subclasses override to fill outRect. Spacing values and the edge flag are fixed at
 * construction, while header and footer counts can change and are read on every layout pass. Each
 * overriding method first asks PatchProxy and returns its value unless it is the
 * PatchProxyResult.class sentinel.
 */
package app.recycler.spacing;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

/**
 * 网格等 RecyclerView 的 GridLayoutManager / StaggeredGridLayoutManager 元素间距
 */
public abstract class GridItemSpacing extends RecyclerView.ItemDecoration {
  public final int horizontalSpacing;
  public final int verticalSpacing;
  public final boolean includeEdge;
  /**
   * A value of zero or less turns header skipping off.
   */
  public int headerCount;
  public int footerCount;

  /**
   * 从 {@link RecyclerView}.{@link RecyclerView.LayoutManager} 数据集开头排除 X 个，然后偏移间距
   */
  public void setHeaderCount(int headerCount) {
    this.headerCount = headerCount;
  }

  /**
   * 从 {@link RecyclerView}.{@link RecyclerView.LayoutManager} 数据集结尾排除 X 个，然后偏移间距
   */
  public void setFooterCount(int footerCount) {
    this.footerCount = footerCount;
  }

  public GridItemSpacing(int horizontalSpacing, int verticalSpacing, boolean includeEdge) {
    this.horizontalSpacing = horizontalSpacing;
    this.verticalSpacing = verticalSpacing;
    this.includeEdge = includeEdge;
  }

  /**
   * 获取对应方向的上部偏移
   */
  public abstract int leadingOffset(@NonNull RecyclerView parent, int spanCount);

  /**
   * 获取对应方向的下部偏移
   */
  public abstract int trailingOffset(@NonNull RecyclerView parent, int spanCount);

  /**
   * 计算并应用偏移
   *
   * @param outRect     需要偏移的元素
   * @param view        需要偏移的元素
   * @param parent      父布局
   * @param state       非依赖数据，可忽略
   * @param itemsOffset 偏移排序，不包含 header 项目
   */
  public void applyOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state, int itemsOffset) {
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
    if (PatchProxy.applyVoidFourRefs(outRect, view, parent, state, this, GridItemSpacing.class, "1")) {
      return;
    }
    int itemsOffset = parent.getChildLayoutPosition(view);
    if (headerCount > 0 && itemsOffset < headerCount) {
      return;
    }
    if (footerCount > 0) {
      var adapter = parent.getAdapter();
      if (adapter == null) {
        return;
      }
      // With 10 items and footerCount 2, positions 8 and 9 get no offsets.
      if (itemsOffset >= adapter.getItemCount() - footerCount) {
        return;
      }
    }
    if (headerCount > 0) {
      // With headerCount 1, position 1 becomes item 0 and is treated as the start of the first
      // row.
      applyOffsets(outRect, view, parent, state, Math.max(0, itemsOffset - headerCount));
    } else {
      applyOffsets(outRect, view, parent, state, itemsOffset);
    }
  }
}
