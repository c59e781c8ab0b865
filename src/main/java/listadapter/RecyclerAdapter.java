package listadapter;

import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemAdapter;

/** A list adapter of items of type T, as presenters of a page read it: count and item by position. */
public abstract class RecyclerAdapter<T> extends ItemAdapter<T, RecyclerView.ViewHolder> {

    public int getCount() {
        return getItemCount();
    }
}
