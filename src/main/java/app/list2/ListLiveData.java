/*
 * Observable list whose value is a ListHolder. Each mutation edits the holder's list in place,
 * records the position and UpdateType of the change, then calls refresh, which sets the same
 * holder again so observers are notified. Reads go through getValue and return null, 0 or false
 * when the holder or list is missing. Almost every method first asks PatchProxy; if PatchProxy
 * supplies a result or reports the call as handled, that outcome is used and the local logic is
 * skipped. insert can hold back notification while batching is true.
 */
package app.list2;

import androidx.lifecycle.MediatorLiveData;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;
import com.velbeno.gifshow.base.livedata.UpdateType;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class ListLiveData<T> extends MediatorLiveData<ListHolder<T>> {

    public static final Placeholder PLACEHOLDER = new Placeholder(null);

    /**
     * -1 means no insert has been deferred yet; insert stores only the first index it receives
     * while batching.
     */
    public int pendingIndex = -1;

    /**
     * Counts the inserts made while batching that have not been followed by a refresh.
     */
    public int pendingCount;

    /**
     * When true, insert skips refresh and updates pendingCount and pendingIndex instead.
     */
    public boolean batching;

    public ListLiveData() {
        // Starts from a holder with a new empty ArrayList, through ListHolder's no-argument
        // constructor.
        this(new ListHolder());
    }

    public final List<T> getItems() {
        Object result = PatchProxy.apply(null, this, ListLiveData.class, "1");
        if (result != PatchProxyResult.class) {
            return (List<T>) result;
        }

        ListHolder<T> holder = getValue();
        return holder != null ? holder.getList() : null;
    }

    public final int getSize() {
        Object result = PatchProxy.apply(null, this, ListLiveData.class, "2");
        if (result != PatchProxyResult.class) {
            return ((Number) result).intValue();
        }

        ListHolder<T> holder = getValue();
        return holder != null ? holder.getSize() : 0;
    }

    public ListLiveData(ListHolder<T> listHolder) {
        super();
        // The initial holder is marked CHANGE_ALL before it is published as the first value.
        listHolder.setUpdateType(UpdateType.CHANGE_ALL);
        setValue(listHolder);
    }

    public final void replaceAll(List<? extends T> allItem) {
        if (PatchProxy.applyVoidOneRefs(allItem, this, ListLiveData.class, "3")) {
            return;
        }

        // Kotlin's check throws at once if allItem is null, before any list is touched.
        Intrinsics.checkParameterIsNotNull(allItem, "allItem");
        ListHolder<T> value;
        if ((value = getValue()) != null) {
            ListHolder<T> holder = value;
            // The holder-level hook is tried second; if it handles the call, the list edit is
            // skipped but refresh still runs.
            if (!PatchProxy.applyVoidOneRefs(allItem, holder, ListHolder.class, "1")) {
                Intrinsics.checkParameterIsNotNull(allItem, "allItem");
                // Clear followed by addAll keeps the same List instance inside the holder rather
                // than replacing it.
                holder.getList().clear();
                holder.getList().addAll(allItem);
                holder.setPosition(-2);
                holder.setUpdateType(UpdateType.CHANGE_ALL);
            }
        }
        // Refresh runs even when no holder exists.
        this.refresh();
    }

    public final void refresh() {
        if (PatchProxy.applyVoid(null, this, ListLiveData.class, "13")) {
            return;
        }

        // Setting the current value again makes LiveData dispatch it although nothing was
        // replaced; like any setValue, this must run on the main thread.
        this.setValue(this.getValue());
    }

    public final T getItem(int index) {
        if (PatchProxy.isSupport(ListLiveData.class)) {
            Object result = PatchProxy.applyOneRefs(index, this, ListLiveData.class, "14");
            if (result != PatchProxyResult.class) {
                return (T) result;
            }
        }

        ListHolder<T> holder = getValue();
        T item = null;
        if (holder == null) {
            return item;
        } else {
            List<T> list = holder.getList();
            if (list != null) {
                List<T> candidate = null;
                boolean inRange;
                // Example: with 3 elements, index 2 is in range while 3 and -1 are not, so those
                // return null instead of throwing.
                if (0 <= index) {
                    if (index > list.size() - 1) {
                        inRange = false;
                    } else {
                        inRange = true;
                    }
                } else {
                    inRange = false;
                }

                if (inRange) {
                    candidate = list;
                }

                if (candidate != null) {
                    T found = candidate.get(index);
                    // A null element also returns null, which cannot be told apart from an index
                    // out of range.
                    if (found != null) {
                        item = found;
                    }
                }
            }

            return item;
        }
    }

    public final boolean remove(T item) {
        Object result = PatchProxy.applyOneRefs(item, this, ListLiveData.class, "6");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }

        ListHolder<T> holder;
        int index;
        if ((holder = getValue()) != null) {
            List<T> list = holder.getList();
            if (list != null) {
                // indexOf matches by equals and finds the first occurrence, so later duplicates
                // stay in the list.
                index = list.indexOf(item);
            } else {
                index = -1;
            }
        } else {
            index = -1;
        }

        // -1 covers both an absent item and a missing holder or list, and in those cases nothing
        // is refreshed.
        if (index == -1) {
            return false;
        } else {
            return this.removeAt(index);
        }
    }

    public final boolean removeAt(int index) {
        if (PatchProxy.isSupport(ListLiveData.class)) {
            Object result = PatchProxy.applyOneRefs(index, this, ListLiveData.class, "7");
            if (result != PatchProxyResult.class) {
                return ((Boolean) result).booleanValue();
            }
        }

        ListHolder<T> value = getValue();
        Object removed;
        boolean listChanged = false;
        if (value != null) {
            ListHolder<T> holder = value;
            // If PatchProxy is unsupported or the holder hook returns PatchProxyResult.class, the
            // local removal runs; otherwise removed holds the hook's result and listChanged stays
            // false. There is no range check, so an index outside the list makes List.remove
            // throw.
            if (!PatchProxy.isSupport(ListHolder.class)
                    || (removed = PatchProxy.applyOneRefs(index, holder, ListHolder.class, "4"))
                    == PatchProxyResult.class) {
                // The removed element is kept on the holder next to REMOVE_AT and the index, for
                // readers of the holder.
                holder.removedItem = holder.getList().remove(index);
                holder.setPosition(index);
                holder.setUpdateType(UpdateType.REMOVE_AT);
                removed = holder.getRemovedItem();
                listChanged = true;
            }
        } else {
            removed = null;
        }

        // A removal from the list counts as success and notifies observers, even when the removed
        // element is null.
        if (removed != null || listChanged) {
            this.refresh();
        }

        // The result is false only when there is no holder or the holder hook returns null.
        return removed != null || listChanged;
    }

    public final void insert(T item, int index) {
        if (PatchProxy.isSupport(ListLiveData.class)) {
            boolean patched = PatchProxy.applyVoidTwoRefs(item, index, this, ListLiveData.class, "5");
            if (patched) {
                return;
            }
        }

        ListHolder<T> value;
        if ((value = getValue()) != null) {
            ListHolder<T> holder = value;
            // applyVoidTwoRefs returning true means the holder hook handled the insert, so the
            // local add is skipped.
            if (!PatchProxy.isSupport(ListHolder.class)
                    || !PatchProxy.applyVoidTwoRefs(item, index, holder, ListHolder.class, "3")) {
                // List.add shifts later elements; an index equal to the size appends, and a larger
                // one throws.
                holder.getList().add(index, item);
                holder.setPosition(index);
                // changeCount 1 records a single inserted element.
                holder.changeCount = 1;
                holder.setUpdateType(UpdateType.ADD);
            }
        }

        // Example: while batching, inserts at 4 and then at 2 leave pendingCount at 2 and
        // pendingIndex at 4, because only the first index is stored.
        if (!this.batching) {
            this.refresh();
        } else {
            ++this.pendingCount;
            if (this.pendingIndex < 0) {
                this.pendingIndex = index;
            }
        }
    }

    public final void setItem(int index, T item) {
        if (PatchProxy.isSupport(ListLiveData.class)) {
            boolean patched = PatchProxy.applyVoidTwoRefs(
                    index, item, this, ListLiveData.class, "8"
            );
            if (patched) {
                return;
            }
        }

        ListHolder<T> value;
        if ((value = getValue()) != null) {
            boolean inRange;
            ListHolder<T> candidate = value;
            // The range comes from the holder's getSize, which PatchProxy may supply. Example:
            // size 3 accepts indexes 0 to 2; any other index changes nothing and skips refresh,
            // unlike removeAt and insert.
            if (0 <= index) {
                if (index >= candidate.getSize()) {
                    inRange = false;
                } else {
                    inRange = true;
                }
            } else {
                inRange = false;
            }

            if (!inRange) {
                candidate = null;
            }

            if ((value = candidate) != null) {
                ListHolder<T> holder = value;
                if (!PatchProxy.isSupport(ListHolder.class)
                        || !PatchProxy.applyVoidTwoRefs(
                        index, item, holder, ListHolder.class, "5")) {
                    holder.getList().set(index, item);
                    holder.setPosition(index);
                    holder.setUpdateType(UpdateType.CHANGE);
                }

                // This refresh runs for any in-range index, even when the holder hook handled the
                // update.
                this.refresh();
            }
        }
    }

    public static final class Placeholder {
        public Placeholder() {
        }

        /**
         * The marker argument is ignored; this constructor builds PLACEHOLDER.
         */
        public Placeholder(DefaultConstructorMarker marker) {
        }
    }

}
