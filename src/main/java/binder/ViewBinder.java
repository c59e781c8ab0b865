package binder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Creates and binds the view of one list item; the holder it belongs to is set once it exists.
 */
public abstract class ViewBinder<T> {
    public RecyclerView.ViewHolder viewHolder;

    public abstract View createView(LayoutInflater inflater, ViewGroup parent, Bundle savedState);

    public void setViewHolder(RecyclerView.ViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    /** Finds the child views of the created item view. */
    public void bindView(View view) {
    }

    /** True when the binder handles the item's clicks itself. */
    public boolean interceptClickEvent(ViewModel viewModel) {
        return false;
    }

    public void onBindData(RecyclerView.Adapter adapter, int position, List<Object> payloads, ViewModel viewModel) {
    }
}
