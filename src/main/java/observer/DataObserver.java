package observer;

import java.util.List;

/** Told how a data source changed, with the source's list after the change. */
public interface DataObserver<MODEL> {
    void onDataChanged(List<MODEL> list);

    void onItemRangeChanged(List<MODEL> list, int positionStart, int itemCount);

    void onItemRangeInserted(List<MODEL> list, int positionStart, int itemCount);

    void onItemRangeRemoved(List<MODEL> list, int positionStart, int itemCount);
}
