/*
 * Passes each insert, remove or change on a data source to every registered listener, along with
 * the source's list. Single-item inserts and removes are sent as ranges of one.
 */
package observer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import listener.DataListener;

/** The listeners of a data source, told of each range change in the order they were added. */
public class ListenerRegistry<MODEL> {
    /**
     * Copy-on-write, so each loop walks a snapshot: a listener added or removed during a
     * notification is not seen until the next one.
     */
    public final List<DataListener<MODEL>> observers = new CopyOnWriteArrayList<>();

    public void notifyItemInserted(List<MODEL> items, int position) {
        // For example, position 3 is reported as positionStart 3, itemCount 1.
        notifyItemRangeInserted(items, position, 1);
    }

    public void notifyItemRangeInserted(List<MODEL> items, int positionStart, int itemCount) {
        for (DataListener<MODEL> listener : observers) {
            listener.onItemRangeInserted(items, positionStart, itemCount);
        }
    }

    public void notifyItemRemoved(List<MODEL> items, int position) {
        notifyItemRangeRemoved(items, position, 1);
    }

    public void notifyItemRangeRemoved(List<MODEL> items, int positionStart, int itemCount) {
        for (DataListener<MODEL> listener : observers) {
            listener.onItemRangeRemoved(items, positionStart, itemCount);
        }
    }

    public void notifyItemRangeChanged(List<MODEL> items, int positionStart, int itemCount) {
        for (DataListener<MODEL> listener : observers) {
            listener.onItemRangeChanged(items, positionStart, itemCount);
        }
    }
}
