/*
 * Operations a RecyclerView layout helper offers its callbacks. They cover which directions can
 * scroll and whether views are laid out, and they create view holders for a position and anchor
 * state. They also supply extra layout space, start and end padding, scroll by a given difference
 * along either axis, and compute scroll ranges.
 */
package recyclerlayout;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import anchor.AnchorState;

public interface LayoutDelegate {

    boolean canScrollVertically();

    boolean canScrollHorizontally();

    boolean isViewLaidOut(RecyclerView.Recycler recycler, RecyclerView.State state);

    RecyclerView.ViewHolder createViewHolder(@androidx.annotation.NonNull Context context, int itemViewType, int position, AnchorState anchorState);

    int getExtraLayoutSpace(RecyclerView.State state);

    int getPaddingStart(RecyclerView.State state);

    int getPaddingEnd(RecyclerView.State state);

    int scrollVerticallyBy(int diff, RecyclerView.Recycler recycler, RecyclerView.State state);

    int scrollHorizontallyBy(int diff, RecyclerView.Recycler recycler, RecyclerView.State state);

    int computeVerticalRange(RecyclerView.State state);

    int computeHorizontalRange(RecyclerView.State state);

    int computeScrollRange(RecyclerView.State state);
}
