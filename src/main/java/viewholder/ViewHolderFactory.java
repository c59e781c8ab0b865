package viewholder;

import android.view.View;
import android.view.ViewGroup;

/**
 * Gives each item its view type and inflates the view of a view type.
 */
public interface ViewHolderFactory<T> {
    int getViewType(T item);

    View createView(ViewGroup parent, int viewType);
}
