/*
 * RecyclerView holder for one list cell, storing its index, sticky and selected flags, height and
 * the cell's React root.
 */
package app.kds.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class KdsViewHolder extends RecyclerView.ViewHolder {
    public int index;
    public boolean sticky;
    public boolean selected;
    public int height;

    public KdsListItemRootView rootView;

    public KdsViewHolder(View rootView, View itemView, int index, boolean sticky, boolean selected, int height) {
        super(itemView);
        // Null when the given root is not a KdsListItemRootView; the root is kept apart from
        // itemView, which may be a different view.
        this.rootView = (KdsListItemRootView) (!(rootView instanceof KdsListItemRootView) ? null : rootView);
        this.index = index;
        this.sticky = sticky;
        this.selected = selected;
        this.height = height;
    }

    public final int getIndex() {
        return this.index;
    }

    public final KdsListItemRootView getRootView() {
        return this.rootView;
    }

    public final int getHeight() {
        return this.height;
    }
}
