package kscc.list.adapter;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import component.PageState;

/**
 * Hosts a component list in its RecyclerView; the view is null until it is created.
 */
public interface ComponentHost<F extends Fragment> {
    RecyclerView getRecyclerView();

    /** The page state of the list; hosts that only give their view answer null. */
    default PageState getPageState() {
        return null;
    }

    /** The list's adapter; hosts that only give their view answer null. */
    default RecyclerView.Adapter getAdapter() {
        return null;
    }

    /** The list's sections and load-more slots; hosts that only give their view answer null. */
    default ComponentBindings getBindings() {
        return null;
    }
}
