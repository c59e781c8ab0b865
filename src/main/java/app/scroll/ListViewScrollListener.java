/*
 * Makes the list view recompute its visible items on every scroll step, unless a patch hook
 * intercepts the callback.
 */
package app.scroll;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.kwai.robust.PatchProxy;
import com.zalnedex.component.listview.TKListView2;

public class ListViewScrollListener extends RecyclerView.OnScrollListener {
    public final TKListView2 listView;

    public ListViewScrollListener(TKListView2 listView) {
        this.listView = listView;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        if (PatchProxy.isSupport(ListViewScrollListener.class) && PatchProxy.applyVoidThreeRefs(recyclerView, Integer.valueOf(dx), Integer.valueOf(dy), this, ListViewScrollListener.class, "1")) {
            return;
        }
        // Runs on every scroll delta, including zero deltas.
        this.listView.calculateVisibleItems();
    }
}
