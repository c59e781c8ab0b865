package recyclerlayout;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import anchor.AnchorState;

/**
 * Per-orientation layout behaviour used by the layout manager and its callbacks.
 */
public interface LayoutDelegate {

    boolean canScrollVertically();

    boolean canScrollHorizontally();

    boolean isViewLaidOut(RecyclerView.t_2 recycler, RecyclerView.y_2 state);

    /**
     * Builds a view holder for the given view type and position, using the saved anchor state.
     */
    RecyclerView.x_2 createViewHolder(@androidx.annotation.NonNull Context context, int itemViewType, int position, AnchorState anchorState);

    int getExtraLayoutSpace(RecyclerView.y_2 state);

    int getPaddingStart(RecyclerView.y_2 state);

    int getPaddingEnd(RecyclerView.y_2 state);

    int scrollVerticallyBy(int diff, RecyclerView.t_2 recycler, RecyclerView.y_2 state);

    int scrollHorizontallyBy(int diff, RecyclerView.t_2 recycler, RecyclerView.y_2 state);

    int computeVerticalRange(RecyclerView.y_2 state);

    int computeHorizontalRange(RecyclerView.y_2 state);

    int computeScrollRange(RecyclerView.y_2 state);
}
