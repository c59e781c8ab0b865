package viewholder;

import android.view.View;

/**
 * Wraps an inflated view of a view type into its view holder.
 */
public interface ViewBinder<VH> {
    VH createViewHolder(View view, int viewType);
}
