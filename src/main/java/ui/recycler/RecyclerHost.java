/*
 * Contract for a component that owns a RecyclerView. It exposes the view and its header, manages
 * item decorations and listeners, and supports refresh, invalidation, a loading check and
 * destruction.
 */
package ui.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

public interface RecyclerHost {
    RecyclerView getRecyclerView();

    void markAsync(int level);

    View getHeaderView();

    void addListener(Listener listener);

    boolean isLoading();

    void invalidateAll();

    void refresh();

    void appendDecoration(ItemDecoration decoration);

    void removeDecoration(ItemDecoration decoration);

    void destroy();

    /**
     * Callback registered through addListener; it takes no arguments.
     */
    public static interface Listener {
        void onUpdate();
    }
}
