package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds edge and inter-item spacing to a RecyclerView.
 *
 * <p>The decoration inserts:
 * <ul>
 *     <li>{@code startSpacing} on the leading edge of the first item</li>
 *     <li>{@code endSpacing} on the trailing edge of the last item</li>
 *     <li>{@code spacing} between every other pair of items</li>
 * </ul>
 *
 * <p>Works with both vertical and horizontal layouts:
 * {@code orientation == 0} means horizontal, otherwise vertical.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    /** 0 = horizontal, non-zero = vertical */
    public final int orientation;

    /** spacing before the first item */
    public final int startSpacing;

    /** spacing after the last item */
    public final int endSpacing;

    /** default spacing between any two consecutive items */
    public final int spacing;

    /**
     * Convenience constructor when start == end spacing.
     */
    public SpacingItemDecoration(int orientation, int edgeSpacing, int spacing) {
        this(orientation, edgeSpacing, edgeSpacing, spacing);
    }

    public SpacingItemDecoration(int orientation,
                                 int startSpacing,
                                 int endSpacing,
                                 int spacing) {
        this.orientation = orientation;
        this.startSpacing = startSpacing;
        this.endSpacing = endSpacing;
        this.spacing = spacing;
    }

    /**
     * Only the leading offset and the trailing offset on the layout axis are set. The other two
     * sides keep whatever values outRect already has.
     */
    @Override
    public void getItemOffsets(
            Rect outRect,
            View child,
            RecyclerView rv,
            RecyclerView.State state
    ) {
        // total items - 1 (last index)
        int lastIndex = rv.getAdapter().getItemCount() - 1;
        // A child that is not bound to an adapter position gets -1 here. It matches neither the
        // first nor the last index, so it receives the ordinary spacing.
        int position = rv.getChildAdapterPosition(child);
        // With a single item, position 0 is also the last index, so that item gets both
        // startSpacing and endSpacing.
        if (orientation == 0) {
            // horizontal
            outRect.left = (position == 0) ? startSpacing : spacing;
            // The gap between items comes only from each item's leading side. For example, with
            // spacing 8, neighbouring items end up 8 apart, not 16.
            outRect.right = (position == lastIndex) ? endSpacing : 0;
        } else {
            // vertical
            outRect.top = (position == 0) ? startSpacing : spacing;
            // The vertical case mirrors the horizontal one, using top and bottom in place of left
            // and right.
            outRect.bottom = (position == lastIndex) ? endSpacing : 0;
        }
    }
}
