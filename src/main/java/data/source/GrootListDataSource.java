/*
 * Keeps a working list of models built from a copy of the constructor input and reports each
 * change to registered DataListeners through a ListenerRegistry. Public methods log and delegate
 * to an internal method whose boolean flag decides whether listeners hear of the change; the
 * Silently methods pass false. Bulk operations edit a copy of the list and then swap it in with
 * clearAndAddAll, so a failing index leaves the list untouched. Every successful mutating method
 * except clearAndAddAll and reset2 finishes by calling onDataChanged, an empty hook that
 * subclasses can override.
 */
package data.source;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.NonNull;

import collect.TimingRecord;

import listener.DataListener;

import logging.GrootLogger;

import model.BaseModel;

import observer.DataObservable;
import observer.ListenerRegistry;

import predicate.HostFragmentProvider;

import util.ViewItemUtils;

public class GrootListDataSource<MODEL extends BaseModel> implements DataSource<MODEL>, DataObservable<MODEL> {
    /**
     * Checked by the add paths, replaceAll and replaceItem; the constructor sets it to
     * AcceptAllFilter.INSTANCE when given null.
     */
    public HostFragmentProvider<MODEL> filter;
    /**
     * Working list, wrapped by Collections.synchronizedList in the constructor; every read and
     * mutation goes through it, and notifications pass this live list, not a copy.
     */
    public List<MODEL> items;
    /**
     * Its observers list is what every notification loops over; addListener keeps it free of
     * repeats.
     */
    public ListenerRegistry<MODEL> listeners = new ListenerRegistry<>();
    /**
     * Copy of the constructor input; in this class only reset2 changes it, so it does not follow
     * later adds or removes.
     */
    @NonNull
    public final List<MODEL> originalItems;
    /**
     * True when the constructor input had exactly one element, even if the filter dropped it;
     * nothing here recomputes it later.
     */
    public boolean singleItem;

    @Override
    public final List<MODEL> copyItems() {
        if (this.items != null) {
            return new ArrayList(this.items);
        }
        return null;
    }

    @Override
    public final int size() {
        return this.items.size();
    }

    @Override
    public boolean clear() {
        GrootLogger.log("GrootBaseDataSource", "clear begin... ");
        if (ViewItemUtils.isEmpty(this.items)) {
            return false;
        }
        // The size is read before clearing because the removal notice needs the old count: 5 items
        // give notifyItemRangeRemoved(items, 0, 5).
        int size = size();
        List<MODEL> list = this.items;
        list.clear();
        ListenerRegistry<MODEL> listenerRegistry = this.listeners;
        List<MODEL> list2 = this.items;
        listenerRegistry.notifyItemRangeRemoved(list2, 0, size);
        GrootLogger.log("GrootBaseDataSource", "clear end... ");
        onDataChanged();
        return true;
    }

    @Override
    public void addListener(@NonNull DataListener<MODEL> listener) {
        ListenerRegistry<MODEL> listenerRegistry = this.listeners;
        if (listenerRegistry.observers.contains(listener)) {
            return;
        }
        listenerRegistry.observers.add(listener);
    }

    @Override
    public void notifyDataChanged() {
        ListenerRegistry<MODEL> listenerRegistry = this.listeners;
        List<MODEL> list = this.items;
        for (DataListener<MODEL> listener : listenerRegistry.observers) {
            listener.onItemsChanged(list);
        }
    }

    /**
     * Empties both lists and drops every listener with no notice and no onDataChanged call, so
     * listeners must be added again afterwards.
     */
    public void reset2() {
        this.originalItems.clear();
        List<MODEL> list = this.items;
        list.clear();
        this.listeners.observers.clear();
    }

    @Override
    public void removeListener(@NonNull DataListener<MODEL> listener) {
        ListenerRegistry<MODEL> listenerRegistry = this.listeners;
        listenerRegistry.observers.remove(listener);
    }

    @Override
    public int indexOf(@NonNull MODEL item) {
        return ViewItemUtils.indexOf(allowsDuplicates(), this.items, item);
    }

    @Override
    public MODEL get(int i) {
        List<MODEL> list = this.items;
        if (ViewItemUtils.isEmpty(list)) {
            return null;
        }
        return list.get(i);
    }

    @Override
    public boolean removeAll(@NonNull List<MODEL> dataList) {
        GrootLogger.log("GrootBaseDataSource", "removeAll begin...  ");
        return removeAllInternal(dataList, true);
    }

    @Override
    public boolean contains2(@NonNull MODEL item) {
        return ViewItemUtils.contains(allowsDuplicates(), this.items, item);
    }

    @Override
    public MODEL remove(int i) {
        GrootLogger.log("GrootBaseDataSource", "remove begin... pos0k9  ition = " + i);
        return removeAtInternal(i, true);
    }

    @Override
    public MODEL removeAtSilently(int i) {
        GrootLogger.log("GrootBaseDataSource", "removeNotNotify begin... position = " + i);
        return removeAtInternal(i, false);
    }

    @Override
    public boolean removeAllSilently(@NonNull List<MODEL> dataList) {
        GrootLogger.log("GrootBaseDataSource", "removeAllNotNotify begin...  ");
        return removeAllInternal(dataList, false);
    }

    @Override
    public boolean addSilently(@NonNull MODEL item) {
        GrootLogger.log("GrootBaseDataSource", "addNotNotify begin... item = " + item.toString());
        return addInternal(item, false);
    }

    @Override
    public boolean removeItemSilently(@NonNull MODEL item) {
        GrootLogger.log("GrootBaseDataSource", "removeNotNotify begin... item = " + item.toString());
        return removeInternal(item, false);
    }

    @Override
    public boolean add(@NonNull MODEL item) {
        GrootLogger.log("GrootBaseDataSource", "add begin... item = " + item.toString());
        return addInternal(item, true);
    }

    @Override
    public boolean removeItem(@NonNull MODEL item) {
        GrootLogger.log("GrootBaseDataSource", "remove begin... item = " + item.toString());
        return removeInternal(item, true);
    }

    @Override
    public final boolean isEmpty() {
        return ViewItemUtils.isEmpty(this.items);
    }

    @Override
    public boolean allowsDuplicates() {
        return false;
    }

    /**
     * Swaps the contents inside a lock on this instance so two calls cannot interleave their clear
     * and addAll; it sends no notice and leaves onDataChanged to its callers.
     */
    public void clearAndAddAll(List<MODEL> list) {
        synchronized (this) {
            GrootLogger.log("GrootBaseDataSource", "clearAndAddAll begin...");
            List<MODEL> list2 = this.items;
            list2.clear();
            List<MODEL> list3 = this.items;
            list3.addAll(list);
            GrootLogger.log("GrootBaseDataSource", "clearAndAddAll end...");
        }
    }

    /**
     * Reports one removed range from the lowest to the highest matched index when the removed
     * items were side by side; when kept items lay between them, the whole list is reported as
     * changed. Indexes are read before anything is removed.
     */
    public final boolean removeAllInternal(@NonNull List<MODEL> dataList, boolean z) {
        // Highest matched index, -1 until a match is found.
        int i = -1;
        GrootLogger.log("GrootBaseDataSource", "removeAll begin... size = " + (dataList == null ? 0 : dataList.size()) + " needNotify = " + z);
        List<MODEL> list = this.items;
        if (ViewItemUtils.isEmpty(list)) {
            return false;
        }
        // Lowest matched index, also -1 until the first match.
        int i2 = -1;
        ArrayList arrayList2 = new ArrayList();
        for (MODEL model : dataList) {
            // Models in dataList that are not in the list are ignored.
            if (ViewItemUtils.contains(allowsDuplicates(), list, model)) {
                int index = indexOf(model);
                if (i2 < 0) {
                    i2 = index;
                } else {
                    i2 = Math.min(i2, index);
                }
                i = Math.max(i, index);
                arrayList2.add(model);
            }
        }
        // Nothing in dataList was present, so the list is left unchanged.
        if (ViewItemUtils.isEmpty(arrayList2) || i2 < 0) {
            return false;
        }
        // Size before removal, used to count how many elements were removed.
        int size = list.size();
        // Collection.removeAll drops every element equal to a matched model, not just the first.
        list.removeAll(arrayList2);
        if (z) {
            ListenerRegistry<MODEL> listenerRegistry = this.listeners;
            List<MODEL> list2 = this.items;
            // For [A,B,C,D,E] minus [B,C,D]: lowest 1, highest 3, 3 removed equals 3 - 1 + 1, so
            // range (1, 3) is sent; minus [B,D] removes 2, which is not 3, so notifyDataChanged is
            // sent instead.
            if (size - list2.size() == (i - i2) + 1) {
                listenerRegistry.notifyItemRangeRemoved(list2, i2, (i - i2) + 1);
            } else {
                notifyDataChanged();
            }
        }
        // Runs even on the silent path.
        onDataChanged();
        GrootLogger.log("GrootBaseDataSource", "removeAll end... ");
        return true;
    }

    /**
     * Returns null without change when the list is empty or i is outside 0..size-1; with 3 items,
     * i = 3 gives null.
     */
    public final MODEL removeAtInternal(int i, boolean z) {
        List<MODEL> list = this.items;
        boolean z2 = true;
        GrootLogger.log("GrootBaseDataSource", "remove begin... position = " + i + " needNotify = " + z);
        if (ViewItemUtils.isEmpty(list)) {
            return null;
        }
        List<MODEL> list2 = this.items;
        if (i < 0 || i >= list2.size()) {
            z2 = false;
        }
        if (!z2) {
            return null;
        }
        MODEL remove = list.remove(i);
        if (z) {
            ListenerRegistry<MODEL> listenerRegistry = this.listeners;
            List<MODEL> list3 = this.items;
            listenerRegistry.notifyItemRemoved(list3, i);
        }
        onDataChanged();
        GrootLogger.log("GrootBaseDataSource", "remove end... ");
        return remove;
    }

    /**
     * Rejects a model the filter refuses, or one equal to an existing element when duplicates are
     * off, returning false with no notice.
     */
    private boolean addInternal(@NonNull MODEL item, boolean z) {
        GrootLogger.log("GrootBaseDataSource", "add begin... item = " + item.toString() + " needNotify = " + z);
        if (!this.filter.apply(item)) {
            return false;
        }
        if (!allowsDuplicates() && this.items.contains(item)) {
            return false;
        }
        // The old size is the new element's index: appending to 4 items reports an insert at 4.
        int size = size();
        this.items.add(item);
        if (z) {
            ListenerRegistry<MODEL> listenerRegistry = this.listeners;
            List<MODEL> list = this.items;
            listenerRegistry.notifyItemInserted(list, size);
        }
        GrootLogger.log("GrootBaseDataSource", "add end...");
        onDataChanged();
        return true;
    }

    /**
     * Returns false when the list is empty or holds no element equal to item.
     */
    private boolean removeInternal(@NonNull MODEL item, boolean z) {
        int i;
        GrootLogger.log("GrootBaseDataSource", "remove begin... item = " + item.toString() + "  needNotify = " + z);
        List<MODEL> list = this.items;
        if (ViewItemUtils.isEmpty(list) || !list.contains(item)) {
            return false;
        }
        // The index is read before removal because afterwards the item's slot is gone.
        i = indexOf(item);
        // List.remove(Object) removes only the first equal element.
        list.remove(item);
        if (z) {
            ListenerRegistry<MODEL> listenerRegistry = this.listeners;
            List<MODEL> list2 = this.items;
            listenerRegistry.notifyItemRemoved(list2, i);
        }
        onDataChanged();
        GrootLogger.log("GrootBaseDataSource", "remove end... ");
        return true;
    }

    /**
     * Returns false and leaves items untouched when dataList is empty or the filter rejects all of
     * it.
     */
    private boolean replaceAllInternal(@NonNull List<MODEL> dataList, boolean z) {
        GrootLogger.log("GrootBaseDataSource", "replaceAll begin... size = " + (dataList == null ? 0 : dataList.size()) + " needNotify = " + z);
        if (ViewItemUtils.isEmpty(dataList)) {
            return false;
        }
        ArrayList arrayList = new ArrayList();
        int i = 0;
        for (MODEL model : dataList) {
            // Keeps models the filter accepts, dropping repeats within dataList unless duplicates
            // are allowed.
            if ((allowsDuplicates() || !arrayList.contains(model)) && this.filter.apply(model)) {
                arrayList.add(model);
                i++;
            }
        }
        if (i != 0 && !ViewItemUtils.isEmpty(arrayList)) {
            clearAndAddAll(arrayList);
            if (z) {
                ListenerRegistry<MODEL> listenerRegistry = this.listeners;
                List<MODEL> list = this.items;
                // The range covers the new count i from index 0: replacing 5 items with 3 accepted
                // ones reports (0, 3).
                listenerRegistry.notifyItemRangeChanged(list, 0, i);
            }
            GrootLogger.log("GrootBaseDataSource", "replaceAll end... ");
            onDataChanged();
            return true;
        }
        return false;
    }

    /**
     * Appends the accepted models of dataList; returns false if none were accepted.
     */
    private boolean addAllInternal(@NonNull List<MODEL> dataList, boolean z) {
        GrootLogger.log("GrootBaseDataSource", "addAll begin... size = " + (dataList == null ? 0 : dataList.size()) + " needNotify = " + z);
        if (ViewItemUtils.isEmpty(dataList)) {
            return false;
        }
        // Old size is where the inserted range starts.
        int size = size();
        List<MODEL> list = this.items;
        // Starting from a copy of the current items makes the repeat check cover both existing
        // models and ones accepted earlier in this call.
        ArrayList arrayList = new ArrayList(list);
        int i = 0;
        for (MODEL next : dataList) {
            if ((allowsDuplicates() || !arrayList.contains(next)) && this.filter.apply(next)) {
                arrayList.add(next);
                i++;
            }
        }
        if (i != 0 && !ViewItemUtils.isEmpty(arrayList)) {
            clearAndAddAll(arrayList);
            ListenerRegistry<MODEL> listenerRegistry = this.listeners;
            List<MODEL> list2 = this.items;
            if (z) {
                // With 4 items and [X, Y, Y] and duplicates off, Y is taken once, so the insert
                // range is (4, 2).
                listenerRegistry.notifyItemRangeInserted(list2, size, i);
            }
            GrootLogger.log("GrootBaseDataSource", "addAll end... ");
            onDataChanged();
            return true;
        }
        return false;
    }

    @Override
    public boolean replaceItems(int i, @NonNull List<MODEL> dataList) {
        GrootLogger.log("GrootBaseDataSource", "replace begin... position  = " + i + " size = " + (dataList == null ? 0 : dataList.size()));
        return replaceItemsInternal(i, dataList, true);
    }

    /**
     * Overwrites positions i to i + n - 1 with the models of dataList, without filter or duplicate
     * checks.
     */
    public final boolean replaceItemsInternal(int i, @NonNull List<MODEL> dataList, boolean z) {
        GrootLogger.log("GrootBaseDataSource", "replaceItems begin... position = " + i + " size = " + (dataList == null ? 0 : dataList.size()) + " needNotify = " + z);
        if (ViewItemUtils.isEmpty(dataList)) {
            return false;
        }
        List<MODEL> list = this.items;
        ArrayList arrayList = new ArrayList(list);
        int i2 = 0;
        while (i2 < dataList.size()) {
            // ArrayList.set throws IndexOutOfBoundsException when i + n exceeds the current size:
            // with 5 items, i = 3 fits 2 models but a third hits index 5; since only the copy is
            // edited, items stays unchanged.
            arrayList.set(i + i2, dataList.get(i2));
            i2++;
        }
        if (ViewItemUtils.isEmpty(arrayList)) {
            return false;
        }
        clearAndAddAll(arrayList);
        if (z) {
            ListenerRegistry<MODEL> listenerRegistry = this.listeners;
            List<MODEL> list2 = this.items;
            listenerRegistry.notifyItemRangeChanged(list2, i, dataList.size());
        }
        GrootLogger.log("GrootBaseDataSource", "replaceItems end... ");
        onDataChanged();
        return true;
    }

    @Override
    public boolean replaceAll(@NonNull List<MODEL> dataList) {
        GrootLogger.log("GrootBaseDataSource", "replaceAll begin... size = " + (dataList == null ? 0 : dataList.size()));
        return replaceAllInternal(dataList, true);
    }

    @Override
    public boolean replaceAllSilently(@NonNull List<MODEL> dataList) {
        GrootLogger.log("GrootBaseDataSource", "replaceAllNotNotify begin... size = " + (dataList == null ? 0 : dataList.size()));
        return replaceAllInternal(dataList, false);
    }

    @Override
    public boolean addAll(@NonNull List<MODEL> dataList) {
        GrootLogger.log("GrootBaseDataSource", "addAll begin... size = " + (dataList == null ? 0 : dataList.size()));
        return addAllInternal(dataList, true);
    }

    @Override
    public boolean addAllSilently(@NonNull List<MODEL> dataList) {
        GrootLogger.log("GrootBaseDataSource", "addAllNotNotify begin... size = " + (dataList == null ? 0 : dataList.size()));
        return addAllInternal(dataList, false);
    }

    @Override
    public boolean replaceItemsSilently(int i, @NonNull List<MODEL> dataList) {
        GrootLogger.log("GrootBaseDataSource", "replaceNotNotify begin... position  = " + i + " size = " + (dataList == null ? 0 : dataList.size()));
        return replaceItemsInternal(i, dataList, false);
    }

    @Override
    public boolean replaceItem(int i, @NonNull MODEL item) {
        GrootLogger.log("GrootBaseDataSource", "replace begin... position = " + i + " item = " + item.toString());
        if (!this.filter.apply(item)) {
            return false;
        }
        List<MODEL> list = this.items;
        if (ViewItemUtils.isEmpty(list)) {
            return false;
        }
        // List.set throws IndexOutOfBoundsException when i is out of range.
        list.set(i, item);
        ListenerRegistry<MODEL> listenerRegistry = this.listeners;
        List<MODEL> list2 = this.items;
        for (DataListener<MODEL> listener : listenerRegistry.observers) {
            listener.onItemRangeChanged(list2, i, 1);
        }
        GrootLogger.log("GrootBaseDataSource", "replace end... ");
        onDataChanged();
        return true;
    }

    /**
     * Inserts the accepted models one after another starting at i, keeping their order.
     */
    private boolean addAllAtInternal(int i, @NonNull List<MODEL> dataList, boolean z) {
        GrootLogger.log("GrootBaseDataSource", "addAll2 begin... position = " + i + " size = " + (dataList == null ? 0 : dataList.size()) + " needNotify = " + z);
        if (ViewItemUtils.isEmpty(dataList)) {
            return false;
        }
        List<MODEL> list = this.items;
        ArrayList arrayList = new ArrayList(list);
        int i2 = 0;
        for (MODEL model : dataList) {
            if ((allowsDuplicates() || !arrayList.contains(model)) && this.filter.apply(model)) {
                // Offset i + i2 places each model after the one before it: i = 2 with [X, Y] puts
                // X at 2 and Y at 3; ArrayList.add throws if i is above the size.
                arrayList.add(i + i2, model);
                i2++;
            }
        }
        if (i2 != 0 && !ViewItemUtils.isEmpty(arrayList)) {
            clearAndAddAll(arrayList);
            if (z) {
                ListenerRegistry<MODEL> listenerRegistry = this.listeners;
                List<MODEL> list2 = this.items;
                // Reported range starts at i and spans the number actually inserted.
                listenerRegistry.notifyItemRangeInserted(list2, i, i2);
            }
            GrootLogger.log("GrootBaseDataSource", "addAll2 end... ");
            onDataChanged();
            return true;
        }
        return false;
    }

    @Override
    public boolean addAllAt(int i, @NonNull List<MODEL> dataList) {
        GrootLogger.log("GrootBaseDataSource", "addAll2 begin... position = " + i + " size = " + (dataList == null ? 0 : dataList.size()));
        return addAllAtInternal(i, dataList, true);
    }

    @Override
    public boolean addAllAtSilently(int i, @NonNull List<MODEL> dataList) {
        GrootLogger.log("GrootBaseDataSource", "addAllNotNotify2 begin... position = " + i + " size = " + (dataList == null ? 0 : dataList.size()));
        return addAllAtInternal(i, dataList, false);
    }

    @Override
    public boolean addAt(int i, @NonNull MODEL item) {
        GrootLogger.log("GrootBaseDataSource", "add2 begin... position = " + i + " item = " + item.toString());
        return addAtInternal(i, item, true);
    }

    @Override
    public boolean addAtSilently(int i, @NonNull MODEL item) {
        GrootLogger.log("GrootBaseDataSource", "addNotNotify2 begin... position = " + i + " item = " + item.toString());
        return addAtInternal(i, item, false);
    }

    /**
     * Same filter and duplicate checks as addInternal, then inserts at i.
     */
    private boolean addAtInternal(int i, @NonNull MODEL item, boolean z) {
        GrootLogger.log("GrootBaseDataSource", "add2 begin... position = " + i + " item = " + item.toString() + " needNotify = " + z);
        if (!this.filter.apply(item)) {
            return false;
        }
        if (!allowsDuplicates() && this.items.contains(item)) {
            return false;
        }
        // List.add(int, E) throws IndexOutOfBoundsException when i is below 0 or above the size.
        this.items.add(i, item);
        if (z) {
            ListenerRegistry<MODEL> listenerRegistry = this.listeners;
            List<MODEL> list = this.items;
            listenerRegistry.notifyItemInserted(list, i);
        }
        GrootLogger.log("GrootBaseDataSource", "add2 end... ");
        onDataChanged();
        return true;
    }

    /**
     * The input is copied, so later changes to the caller's list do not reach this source.
     */
    public GrootListDataSource(@NonNull List<MODEL> originalItems, HostFragmentProvider<MODEL> hostFragmentProvider) {
        this.originalItems = new ArrayList(originalItems);
        if (hostFragmentProvider == null) {
            // Unchecked cast lets the shared untyped filter stand in for any model type.
            hostFragmentProvider = (HostFragmentProvider<MODEL>) AcceptAllFilter.INSTANCE;
        }
        this.filter = hostFragmentProvider;
        // items holds whatever TimingRecord.filter returns for the copy and the provider, copied
        // into a new ArrayList and wrapped so each list call is synchronized.
        ArrayList arrayList = new ArrayList(TimingRecord.filter(this.originalItems, hostFragmentProvider));
        List<MODEL> synchronizedList = Collections.synchronizedList(arrayList);
        this.items = synchronizedList;
        this.singleItem = originalItems.size() == 1;
    }

    /**
     * Empty hook run after successful mutations, on silent paths too; override it to react to
     * changes.
     */
    public void onDataChanged() {
    }
}
