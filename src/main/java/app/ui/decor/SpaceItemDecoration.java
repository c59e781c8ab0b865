/*
 * Sets RecyclerView item offsets for a linear list. Every non-edge side gets half the gap, so two
 * neighbours add up to one full space. The first and last items get an edge space on their outer
 * side instead. Only the axis matching orientation is written; cross-axis offsets stay as
 * RecyclerView passed them.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kwai.robust.PatchProxy;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    public final int orientation;
    public final int space;
    public final boolean includeEdge;
    public final int firstEdgeSpace;
    public final int lastEdgeSpace;

    public SpaceItemDecoration(int orientation, int space, boolean includeEdge) {
        this.orientation = orientation;
        this.space = space;
        this.includeEdge = includeEdge;
        // With this constructor both are -1, so when includeEdge is set the edge spaces always
        // fall back to space.
        firstEdgeSpace = lastEdgeSpace = -1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
            @NonNull RecyclerView.State state) {
        if (PatchProxy.applyVoidFourRefs(outRect, view, parent, state, this, SpaceItemDecoration.class, "1")) {
            return;
        }

        // Example: space 16 with includeEdge gives the first item 16 before and 8 after; without
        // includeEdge it gives 0 before.
        int effectiveFirstEdgeSpace = includeEdge ? (firstEdgeSpace > 0 ? firstEdgeSpace : space) : 0;
        int effectiveLastEdgeSpace = includeEdge ? (lastEdgeSpace > 0 ? lastEdgeSpace : space) : 0;
        // Any orientation other than HORIZONTAL is laid out as vertical.
        if(orientation == LinearLayoutManager.HORIZONTAL) {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = effectiveFirstEdgeSpace;
            } else {
                outRect.left = space / 2;
            }
            // A one-item list matches both the first and last checks, so it gets edge space on
            // both sides.
            if (parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
                outRect.right = effectiveLastEdgeSpace;
            } else {
                outRect.right = space / 2;
            }
        } else {
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = effectiveFirstEdgeSpace;
            } else {
                outRect.top = space / 2;
            }
            if (parent.getChildLayoutPosition(view) == parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = effectiveLastEdgeSpace;
            } else {
                outRect.bottom = space / 2;
            }
        }
    }

}
