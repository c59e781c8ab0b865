package data.source;

import java.util.List;

import annotation.NonNullable;

import model.BaseModel;

/**
 * List-like model store. The Silently variants change the data without sending range notifications
 * to listeners.
 */
public interface DataSource<MODEL extends BaseModel> {
    boolean add(@NonNullable MODEL model);

    boolean addAll(@NonNullable List<MODEL> list);

    boolean addAllAt(int i, @NonNullable List<MODEL> list);

    boolean addAllAtSilently(int i, @NonNullable List<MODEL> list);

    boolean addAllSilently(@NonNullable List<MODEL> list);

    boolean addAt(int i, @NonNullable MODEL model);

    boolean addAtSilently(int i, @NonNullable MODEL model);

    boolean addSilently(@NonNullable MODEL model);

    /**
     * When false, add operations skip items the store already contains.
     */
    boolean allowsDuplicates();

    boolean clear();

    boolean contains2(@NonNullable MODEL model);

    MODEL get(int i);

    int indexOf(@NonNullable MODEL model);

    boolean isEmpty();

    void notifyDataChanged();

    MODEL remove(int i);

    boolean removeAll(@NonNullable List<MODEL> list);

    boolean removeAllSilently(@NonNullable List<MODEL> list);

    MODEL removeAtSilently(int i);

    boolean removeItem(@NonNullable MODEL model);

    boolean removeItemSilently(@NonNullable MODEL model);

    boolean replaceAll(@NonNullable List<MODEL> list);

    boolean replaceAllSilently(@NonNullable List<MODEL> list);

    boolean replaceItem(int i, @NonNullable MODEL model);

    boolean replaceItems(int i, @NonNullable List<MODEL> list);

    boolean replaceItemsSilently(int i, @NonNullable List<MODEL> list);

    int size();

    /**
     * Returns a copy, so callers can change it without touching the store.
     */
    List<MODEL> copyItems();
}
