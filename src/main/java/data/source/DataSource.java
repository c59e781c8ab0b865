/*
 * Contract for a mutable, indexed list of BaseModel items, implemented by GrootListDataSource.
 * Most notifying operations have a Silently twin; in GrootListDataSource the twin skips the
 * listener notice but still runs onDataChanged, and boolean mutators return false when nothing
 * changed.
 */
package data.source;

import java.util.List;

import androidx.annotation.NonNull;

import model.BaseModel;

public interface DataSource<MODEL extends BaseModel> {
    boolean add(@NonNull MODEL model);

    boolean addAll(@NonNull List<MODEL> list);

    boolean addAllAt(int i, @NonNull List<MODEL> list);

    boolean addAllAtSilently(int i, @NonNull List<MODEL> list);

    boolean addAllSilently(@NonNull List<MODEL> list);

    boolean addAt(int i, @NonNull MODEL model);

    boolean addAtSilently(int i, @NonNull MODEL model);

    boolean addSilently(@NonNull MODEL model);

    /**
     * GrootListDataSource returns false here, so its add and replaceAll paths skip models already
     * present.
     */
    boolean allowsDuplicates();

    boolean clear();

    boolean contains2(@NonNull MODEL model);

    MODEL get(int i);

    int indexOf(@NonNull MODEL model);

    boolean isEmpty();

    void notifyDataChanged();

    MODEL remove(int i);

    boolean removeAll(@NonNull List<MODEL> list);

    boolean removeAllSilently(@NonNull List<MODEL> list);

    MODEL removeAtSilently(int i);

    boolean removeItem(@NonNull MODEL model);

    boolean removeItemSilently(@NonNull MODEL model);

    boolean replaceAll(@NonNull List<MODEL> list);

    boolean replaceAllSilently(@NonNull List<MODEL> list);

    boolean replaceItem(int i, @NonNull MODEL model);

    boolean replaceItems(int i, @NonNull List<MODEL> list);

    boolean replaceItemsSilently(int i, @NonNull List<MODEL> list);

    int size();

    /**
     * GrootListDataSource returns a new ArrayList, so changing the result does not change the
     * source.
     */
    List<MODEL> copyItems();
}
