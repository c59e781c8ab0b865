package kscc.list.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hosts a component list in its RecyclerView; the view is null until it is created.
 */
public interface ComponentHost {
    RecyclerView getRecyclerView();
}
