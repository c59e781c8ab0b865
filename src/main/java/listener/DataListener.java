package listener;

import java.util.List;

/** Told how a list data source changed, after the change; the list is the source's items. */
public interface DataListener<MODEL> {
    void onItemsChanged(List<MODEL> items);

    void onItemRangeInserted(List<MODEL> items, int positionStart, int itemCount);

    void onItemRangeRemoved(List<MODEL> items, int positionStart, int itemCount);

    void onItemRangeChanged(List<MODEL> items, int positionStart, int itemCount);
}
