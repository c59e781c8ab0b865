/*
 * Keeps a local item list in step with a PagedList origin that it listens to. The constructor
 * registers this object with the origin. Load start, finish, error and modification events from
 * the origin are passed on to a second set of observers. Subclasses fill the local list in
 * doFinishLoading. The add, remove and replace methods change the local list, tell listeners, and
 * change the origin too when modifyOriginDataAlso is true. After most changes checkConsistency
 * compares the two sizes and logs both lists if they differ. reset2 unregisters from the origin,
 * drops the observers and releases the origin.
 */
package app.datasource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import collections.CollectionUtils;
import data.source.GrootListDataSource;
import itemsource.ItemsProvider;
import list.paging.BasePagePresenter;
import list.paging.BasePresenter;
import list.paging.DataEvent;
import list.paging.PagedList;
import list.paging.PageStateHelper;
import list.paging.ListDataListenerDefaults;
import logging.GrootLogger;
import model.BaseModel;
import profile.datasource.PhotoDataSource;
import predicate.HostFragmentProvider;
import search.SearchRoute;
import util.ViewItemUtils;

/**
 * Subclasses implement doFinishLoading. onFinishLoading calls it between two size logs and before
 * the observers are notified.
 */
public abstract class BaseDataSource<PAGE, MODEL extends BaseModel> extends GrootListDataSource<MODEL> implements DataEvent, LoadableSource {

    /**
     * The paged list this source mirrors. Every method here that touches it checks for null first
     * and skips the origin work, so a null origin leaves only the local list in play.
     */
    public PagedList<PAGE, MODEL> originDataSource;

    public List<MODEL> items2;

    /**
     * Second tier of listeners. The onDataModified, onStartLoading, onError and onFinishLoading
     * callbacks received from the origin are forwarded here, and isFirstLoadDone reads its
     * firstLoadDone flag.
     */
    public final PageStateHelper observers = new PageStateHelper();


    /**
     * The local list starts empty and stays empty until a subclass or a mutation method fills it.
     * Registering here makes the origin's DataEvent callbacks arrive at this object, and reset2
     * undoes the registration.
     */
    public BaseDataSource(@NonNull PagedList<PAGE, MODEL> list, HostFragmentProvider<MODEL> hostFragmentProvider) {
        super(new ArrayList<>(), hostFragmentProvider);
        this.originDataSource = list;
        list.register(this);
    }

    /**
     * Chooses the origin's item list by concrete type, testing in this order: a
     * BasePagePresenter's last result, a SearchRoute's result items, then an ItemsProvider's
     * items. Any other origin type, or a null origin (instanceof is false for null), yields null,
     * so callers must handle null.
     */
    public final List<MODEL> getOriginItems() {
        // Every PatchProxy call in this class follows one rule: a return other than the
        // PatchProxyResult.class sentinel, or true from the void forms, is taken as the outcome,
        // and the body below is skipped.
        Object result = PatchProxy.apply(null, this, BaseDataSource.class, "8");
        if (result != PatchProxyResult.class) {
            return (List<MODEL>) result;
        }
        PagedList<PAGE, MODEL> pagedList = this.originDataSource;
        return pagedList instanceof BasePagePresenter ? ((BasePagePresenter)pagedList).getLastResult() : pagedList instanceof SearchRoute ? ((SearchRoute)pagedList).getResultItems() : pagedList instanceof ItemsProvider ? ((ItemsProvider)pagedList).provideItems() : null;
    }


    /**
     * Reads the observers helper's flag instead of inspecting items, so it can disagree with
     * whether items is empty.
     */
    public final boolean isFirstLoadDone() {
        Object result = PatchProxy.apply(null, this, BaseDataSource.class, "19");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return this.observers.firstLoadDone;
    }

    /**
     * The reference is kept after release, so originDataSource still points at the released list
     * afterwards. reset2 calls this as its last step.
     */
    public void releaseOrigin() {
        if (PatchProxy.applyVoid(null, this, BaseDataSource.class, "5")) {
            return;
        }
        PagedList<PAGE, MODEL> origin = this.originDataSource;
        if (origin != null) {
            origin.release();
        }
    }

    @Override
    public boolean hasMore(){
        Object result = PatchProxy.apply(null, this, BaseDataSource.class, "3");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        // With no origin there is never more to load, so loadMore also becomes a no-op.
        PagedList<PAGE, MODEL> origin = this.originDataSource;
        return origin != null && origin.hasMore();
    }

    @Override
    public void loadMore() {
        if (PatchProxy.applyVoid(null, this, BaseDataSource.class, "2")) {
            return;
        }
        // Paging goes through hasMore, which subclasses may override, so an override that returns
        // false blocks loadMore even when the origin has pages left.
        if (this.originDataSource != null) {
            if (hasMore()) {
                this.originDataSource.loadMore();
            }
        }
    }

    /**
     * Looks for a BasePresenter, either as the origin itself or one level down as a SearchRoute's
     * pageList. Any other shape reports false, including a null origin.
     */
    public boolean isLoading(){
        Object result = PatchProxy.apply(null, this, BaseDataSource.class, "12");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        } else if (this.originDataSource instanceof BasePresenter) {
            return ((BasePresenter) this.originDataSource).isLoading();
        } else {
            PagedList<PAGE, MODEL> presenter = this.originDataSource;
            if (presenter instanceof SearchRoute) {
                PagedList dataSource = ((SearchRoute) presenter).pageList;
                if (dataSource instanceof BasePresenter) {
                    return ((BasePresenter) dataSource).isLoading();
                }
            }
            return false;
        }
    }

    // logs all items when this list and the origin page list are out of sync
    public void checkConsistency() {
        if (PatchProxy.applyVoid(null, this, BaseDataSource.class, "48")) {
            return;
        }
        if (this.originDataSource == null) {
            return;
        }
        // Only the counts are compared, so two lists of the same length with different items pass.
        // A mismatch only logs and changes neither list.
        if (size() != this.originDataSource.getCount()) {
            printAllItems();
        }
    }

    @Override
    public void reset2() {
        // Teardown order: first the inherited state, then the subscription made in the
        // constructor, then the observers, then the origin itself through releaseOrigin.
        if (!PatchProxy.applyVoid(null, this, BaseDataSource.class, "4")) {
            super.reset2();
            PagedList<PAGE, MODEL> origin = this.originDataSource;
            if (origin != null) {
                origin.unregister(this);
            }
            this.observers.clear();
            releaseOrigin();
        }
    }


    @Deprecated
    public final PagedList<PAGE, ?> getOriginDataSource() {
        return this.originDataSource;
    }

    /**
     * Dumps the local list, then the origin list, each capped by printList at its last 50 entries,
     * so the two can be compared when checkConsistency or an anchor lookup finds them out of step.
     * The origin half is skipped when there is no origin.
     */
    public final void printAllItems() {
        if (PatchProxy.applyVoid(null, this, BaseDataSource.class, "46")) {
            return;
        }
        GrootLogger.log("KwaiDataSource", "\u904d\u5386DataSource... size = " + size());
        printList(items);
        if (this.originDataSource == null) {
            return;
        }
        GrootLogger.log("KwaiDataSource", "\u904d\u5386OriginPageList... size = " + this.originDataSource.getCount());
        printList(this.originDataSource.getItems());
    }

    /**
     * Observers added here receive the events this source relays; reset2 clears all of them at
     * once.
     */
    public final void addObserver(DataEvent dataEvent) {
        if (PatchProxy.applyVoidOneRefs(dataEvent, this, BaseDataSource.class, "17")) {
            return;
        }
        this.observers.register(dataEvent);
    }

    public final void removeObserver(DataEvent dataEvent) {
        if (PatchProxy.applyVoidOneRefs(dataEvent, this, BaseDataSource.class, "18")) {
            return;
        }
        this.observers.unregister(dataEvent);
    }

    @Override
    public void onDataModified(boolean modified) {
        // The body runs unless PatchProxy both reports support and handles the call.
        if (!PatchProxy.isSupport(BaseDataSource.class) || !PatchProxy.applyVoidOneRefs(Boolean.valueOf(modified), this, BaseDataSource.class, "16")) {
            this.observers.notifyChanged(modified);
        }
    }

    @Override
    public void refresh(boolean fromUser) {
        if (PatchProxy.isSupport(BaseDataSource.class) && PatchProxy.applyVoidOneRefs(Boolean.valueOf(fromUser), this, BaseDataSource.class, "1")) {
            return;
        }
        // Refreshing means resetting the origin; the fromUser flag is not used in this body, and
        // the local list is not cleared here.
        PagedList<PAGE, MODEL> origin = this.originDataSource;
        if (origin != null) {
            origin.reset();
        }
    }

    // logs at most the last 50 items
    public final void printList(List<MODEL> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, BaseDataSource.class, "47")) {
            return;
        }
        if (CollectionUtils.isEmpty(list)) {
            GrootLogger.log("KwaiDataSource", "printList, but empty");
            return;
        }
        int index = 0;
        // Example: with 120 entries the start index is 120 - 50 = 70, so entries 70 to 119 are
        // logged. A null entry is logged as the word null.
        if (list.size() > 50) {
            index = list.size() - 50;
        }
        while (index < list.size()) {
            GrootLogger.log("KwaiDataSource", list.get(index) == null ? "null" : list.get(index).toString());
            index++;
        }
    }

    /**
     * When clearOrigin is true the origin is cleared first, then the local list. The result is
     * true only if the local list had items, so clearing a non-empty origin while the local list
     * is empty still returns false.
     */
    public boolean clearItems(boolean clearOrigin) {
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyOneRefs(Boolean.valueOf(clearOrigin), this, BaseDataSource.class, "43");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        boolean cleared = false;
        if (clearOrigin) {
            PagedList<PAGE, MODEL> pagedList = this.originDataSource;
            if (pagedList != null) {
                pagedList.clear();
            }
        }
        GrootLogger.log("GrootBaseDataSource", "clear begin... ");
        if (!ViewItemUtils.isEmpty(this.items)) {
            // The size is taken before clear because the removal notice needs the old count.
            // Example: 8 items produce a removed range starting at 0 with length 8.
            int size = size();
            this.items.clear();
            this.listeners.notifyItemRangeRemoved(this.items, 0, size);
            GrootLogger.log("GrootBaseDataSource", "clear end... ");
            checkConsistency();
            cleared = true;
        }
        return cleared;
    }

    @Override
    public void onStartLoading(boolean firstPage, boolean fromCache) {
        if (PatchProxy.isSupport(BaseDataSource.class) && PatchProxy.applyVoidTwoRefs(Boolean.valueOf(firstPage), Boolean.valueOf(fromCache), this, BaseDataSource.class, "13")) {
            return;
        }
        // Only forwarded; this class keeps no loading flag of its own, and isLoading asks the
        // origin instead.
        this.observers.notifyStartLoading(firstPage, fromCache);
    }

    @Override
    public void onError(boolean firstPage, Throwable error) {
        if (!PatchProxy.isSupport(BaseDataSource.class) || !PatchProxy.applyVoidTwoRefs(Boolean.valueOf(firstPage), error, this, BaseDataSource.class, "15")) {
            this.observers.notifyError(firstPage, error);
        }
    }

    /**
     * When asked, the origin removal runs first and its outcome is ignored. The result comes from
     * the inherited one-argument removeItemSilently on the local list.
     */
    public boolean removeItemSilently(@NonNull MODEL data, boolean modifyOriginDataAlso) {
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyTwoRefs(data, Boolean.valueOf(modifyOriginDataAlso), this, BaseDataSource.class, "38");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        if (modifyOriginDataAlso) {
            PagedList<PAGE, MODEL> origin = originDataSource;
            if (origin != null) {
                origin.remove(data);
            }
        }
        return removeItemSilently(data);
    }

    @Override
    public void onFinishLoading(final boolean firstPage, final boolean empty) {
        if (PatchProxy.isSupport(BaseDataSource.class) && PatchProxy.applyVoidTwoRefs(Boolean.valueOf(firstPage), Boolean.valueOf(empty), this, BaseDataSource.class, "14")) {
            return;
        }
        GrootLogger.log("KwaiDataSource", "onFinishLoading pageList size: " + ((Object) (this.originDataSource == null ? "null" : Integer.valueOf(this.originDataSource.getCount()))) + " dataSource.size = " + size() + " firstPage = " + firstPage);
        doFinishLoading(firstPage, empty);
        StringBuilder builder = new StringBuilder();
        builder.append("onFinishLoading dataSource.size = ");
        builder.append(size());
        GrootLogger.log("KwaiDataSource", builder.toString());
        this.observers.notifyFinishLoading(firstPage, empty);
    }

    /**
     * Called from onFinishLoading, after the origin has finished a page and before observers are
     * told, so implementations cannot rely on observers having seen this load yet.
     */
    public abstract void doFinishLoading(boolean firstPage, boolean empty);

    public boolean addItem(@NonNull MODEL data, boolean modifyOriginDataAlso) {
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyTwoRefs(data, Boolean.valueOf(modifyOriginDataAlso), this, BaseDataSource.class, "20");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        // A second PatchProxy check, which also passes needNotify as true; either check can supply
        // the result.
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyThreeRefs(data, Boolean.valueOf(modifyOriginDataAlso), Boolean.TRUE, this, BaseDataSource.class, "22");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        GrootLogger.log("KwaiDataSource", "add begin... item = " + data.toString() + " modifyOriginDataAlso = " + modifyOriginDataAlso + " needNotify = true");
        // Rejected if the filter refuses the item or an equal item is already present; the origin
        // is then left untouched as well.
        if (!this.filter.apply(data) || this.items.contains(data)) {
            return false;
        }
        // The item is appended, so the old size is its index. Example: with 5 items, listeners get
        // an insert at 5. The origin add also appends at its own end.
        int size = size();
        if (modifyOriginDataAlso) {
            PagedList<PAGE, MODEL> origin = this.originDataSource;
            if (origin != null) {
                origin.add(data);
            }
        }
        this.items.add(data);
        this.listeners.notifyItemInserted(this.items, size);
        GrootLogger.log("KwaiDataSource", "add end...");
        checkConsistency();
        return true;
    }

    /**
     * Origin removal runs whether or not the item is in the local list. The result comes only from
     * the inherited removeItem on the local list.
     */
    public boolean removeItem(@NonNull MODEL data, boolean modifyOriginDataAlso) {
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyTwoRefs(data, Boolean.valueOf(modifyOriginDataAlso), this, BaseDataSource.class, "37");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        if (modifyOriginDataAlso) {
            PagedList<PAGE, MODEL> origin = this.originDataSource;
            if (origin != null) {
                origin.remove(data);
            }
        }
        return removeItem(data);
    }

    /**
     * Removes from the local list first, with false passed to removeAllInternal, and changes the
     * origin only if something was removed locally. The PhotoDataSource check only adds a log
     * line.
     */
    public boolean removeAllItems(@NonNull List<MODEL> list, boolean modifyOriginDataAlso) {
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyTwoRefs(list, Boolean.valueOf(modifyOriginDataAlso), this, BaseDataSource.class, "40");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyThreeRefs(list, Boolean.valueOf(modifyOriginDataAlso), Boolean.FALSE, this, BaseDataSource.class, "41");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        GrootLogger.log("KwaiDataSource", "removeAll items size = " + list.size() + " realDataList size = " + size() + " originPageList Size = " + (this.originDataSource == null ? 0 : this.originDataSource.getCount()) + " needNotify = " + false + " begin...");
        if (this instanceof PhotoDataSource) {
            GrootLogger.log("KwaiDataSource", "removeAll  current dataSource is DetailProfileDataSource");
        }
        GrootLogger.log("GrootBaseDataSource", "removeAllNotNotify begin...  ");
        boolean remove = removeAllInternal(list, false);
        if (modifyOriginDataAlso && remove) {
            PagedList<PAGE, MODEL> origin = this.originDataSource;
            if (origin != null) {
                origin.removeAll(list);
            }
        }
        GrootLogger.log("KwaiDataSource", "removeAll realDataList size = " + size() + " origin PageList Size = " + (this.originDataSource == null ? 0 : this.originDataSource.getCount()) + " end...");
        return remove;
    }

    public boolean removeAllItemsMaybeDuplicate(@NonNull List<MODEL> list, boolean modifyOriginDataAlso) {
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyTwoRefs(list, Boolean.valueOf(modifyOriginDataAlso), this, BaseDataSource.class, "42");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        GrootLogger.log("KwaiDataSource", "removeAllNotNotifyMaybeDuplicate items size = " + list.size() + " realDataList size = " + size() + " originPageList Size = " + (this.originDataSource == null ? 0 : this.originDataSource.getCount()) + " begin...");
        if (this instanceof PhotoDataSource) {
            GrootLogger.log("KwaiDataSource", "removeAll  current dataSource is DetailProfileDataSource");
        }
        GrootLogger.log("GrootBaseDataSource", "removeAllNotNotifyMaybeDuplicate begin... size = " + list.size());
        // On an empty local list nothing is removed and the origin is not touched.
        boolean empty = ViewItemUtils.isEmpty(this.items);
        boolean removed = true;
        if (empty) {
            removed = false;
        } else {
            // Works on a copy and removes at most one matching entry per element of list, as
            // judged by ViewItemUtils.isSameItem, so duplicates survive. Example: items [A, A, B]
            // and list [A] give [A, B]. The copy is swapped in with clearAndAddAll, and no
            // listener call is made here.
            ArrayList arrayList = new ArrayList(this.items);
            for (MODEL data : list) {
                // removes only the first matching item for each entry
                for (int index = 0; index < arrayList.size(); index++) {
                    if (ViewItemUtils.isSameItem(true, data, (BaseModel) arrayList.get(index))) {
                        arrayList.remove(index);
                        break;
                    }
                }
            }
            clearAndAddAll(arrayList);
            checkConsistency();
            GrootLogger.log("GrootBaseDataSource", "removeAllNotNotifyMaybeDuplicate end... ");
        }
        // removed is true whenever the local list was non-empty, even if nothing matched, so the
        // origin then gets removeAll with the whole input list.
        if (modifyOriginDataAlso && removed) {
            PagedList<PAGE, MODEL> origin = this.originDataSource;
            if (origin != null) {
                origin.removeAll(list);
            }
        }
        GrootLogger.log("KwaiDataSource", "removeAll realDataList size = " + size() + " origin PageList Size = " + (this.originDataSource == null ? 0 : this.originDataSource.getCount()) + " end...");
        return removed;
    }

    /**
     * Merges on a copy: an incoming item is kept only if the filter accepts it and neither the
     * current items nor earlier accepted incoming items equal it. Kept items are appended in input
     * order. Example: items [A, B] and input [B, C, C, D] give [A, B, C, D] with addedCount 2, and
     * listeners get a range insert at 2 of length 2.
     */
    public boolean addAllInternal(@NonNull List<MODEL> list, boolean modifyOriginDataAlso) {
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyTwoRefs(list, Boolean.valueOf(modifyOriginDataAlso), this, BaseDataSource.class, "26");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyThreeRefs(list, Boolean.valueOf(modifyOriginDataAlso), Boolean.TRUE, this, BaseDataSource.class, "28");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        GrootLogger.log("KwaiDataSource", "addAll begin... size = " + list.size() + " modifyOriginDataAlso = " + modifyOriginDataAlso + " needNotify = true");
        if (CollectionUtils.isEmpty(list)) {
            return false;
        }
        // Taken before merging; it is the start of the inserted range.
        int size = size();
        ArrayList arrayList = new ArrayList(this.items);
        List<MODEL> filterList = new ArrayList<>();
        int addedCount = 0;
        for (MODEL data : list) {
            if (!arrayList.contains(data) && this.filter.apply(data)) {
                arrayList.add(data);
                filterList.add(data);
                addedCount++;
            }
        }
        // Returns false when every incoming item was a duplicate or filtered out; the origin is
        // then left alone.
        if (addedCount == 0 || CollectionUtils.isEmpty(arrayList)) {
            return false;
        }
        // Only the accepted items go to the origin, so its duplicates and filtering follow the
        // local decision.
        if (modifyOriginDataAlso && !CollectionUtils.isEmpty(filterList)) {
            PagedList<PAGE, MODEL> origin = this.originDataSource;
            if (origin != null) {
                origin.addAll(filterList);
            }
        }
        clearAndAddAll(arrayList);
        this.listeners.notifyItemRangeInserted(this.items, size, addedCount);
        GrootLogger.log("KwaiDataSource", "addAll end... ");
        checkConsistency();
        return true;
    }

    public boolean replaceAllInternal(@NonNull List<MODEL> list, boolean modifyOriginDataAlso) {
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyTwoRefs(list, Boolean.valueOf(modifyOriginDataAlso), this, BaseDataSource.class, "35");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        // The origin is replaced before the inherited replaceAll runs, and it stays replaced even
        // if that call returns false.
        if (modifyOriginDataAlso) {
            PagedList<PAGE, MODEL> origin = this.originDataSource;
            if (origin != null) {
                origin.replaceAll(list);
            }
        }
        return super.replaceAll(list);
    }

    public boolean replaceItem(int position, @NonNull MODEL data, boolean modifyOriginDataAlso) {
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyThreeRefs(Integer.valueOf(position), data, Boolean.valueOf(modifyOriginDataAlso), this, BaseDataSource.class, "32");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        GrootLogger.log("KwaiDataSource", "replace... position: " + position + " item: " + data.toString() + " modifyOriginDataAlso: " + modifyOriginDataAlso);
        // The origin slot is found by looking up the current local item with indexOf, not by
        // reusing position, because the two lists may differ in order or length.
        if (modifyOriginDataAlso && this.originDataSource != null) {
            MODEL current = get(position);
            int originPosition = this.originDataSource.indexOf(current);
            // If the current item is missing from the origin, the origin is left unchanged and
            // both lists are dumped to the log; the local replace below still runs and gives the
            // result.
            if (originPosition < 0) {
                StringBuilder builder = new StringBuilder();
                builder.append(" need replace position item in dataSource: ");
                builder.append(current.toString());
                builder.append(" ,dataSource Count = ");
                builder.append(size());
                builder.append(" ,origin PageList count: ");
                builder.append(this.originDataSource.getCount());
                GrootLogger.log("KwaiDataSource", builder.toString());
                printAllItems();
            } else {
                GrootLogger.log("KwaiDataSource", "replace... position: " + position + " originPosition: " + originPosition);
                this.originDataSource.set(originPosition, data);
            }
        }
        return replaceItem(position, data);
    }


    public final boolean addItemAt(int position, @NonNull MODEL data, boolean modifyOriginDataAlso, boolean needNotify) {
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyFourRefs(Integer.valueOf(position), data, Boolean.valueOf(modifyOriginDataAlso), Boolean.valueOf(needNotify), this, BaseDataSource.class, "25");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        StringBuilder builder = new StringBuilder();
        builder.append("add2 begin... position = ");
        builder.append(position);
        builder.append(" item = ");
        builder.append(data.toString());
        builder.append(" modifyOriginDataAlso = ");
        builder.append(modifyOriginDataAlso);
        builder.append(" needNotify = ");
        builder.append(needNotify);
        GrootLogger.log("KwaiDataSource", builder.toString());
        // position may equal size() to append. An item refused by the filter, an item already
        // present, or a position past the end returns false with nothing changed.
        if (!this.filter.apply(data) || this.items.contains(data) || position > size()) {
            return false;
        }
        if (modifyOriginDataAlso && this.originDataSource != null) {
            if (position == 0) {
                this.originDataSource.add(0, data);
            } else {
                // The origin index comes from the local neighbour before position, so the new item
                // lands next to the same item in both lists. Example: inserting at local 3 looks
                // up local item 2; if that item sits at origin index 7, the new item goes to
                // origin index 8.
                MODEL previous = get(position - 1);
                int originPosition = this.originDataSource.indexOf(previous);
                if (originPosition < 0) {
                    StringBuilder errorBuilder = new StringBuilder();
                    errorBuilder.append(" add position item in dataSource: ");
                    errorBuilder.append(previous == null ? "null" : previous.toString());
                    errorBuilder.append(" ,dataSource Count = ");
                    errorBuilder.append(size());
                    errorBuilder.append(" ,origin PageList count: ");
                    errorBuilder.append(this.originDataSource.getCount());
                    GrootLogger.log("KwaiDataSource", errorBuilder.toString());
                    printAllItems();
                }
                this.originDataSource.add(originPosition + 1, data);
            }
        }
        this.items.add(position, data);
        // needNotify false lets a caller make several inserts and send its own listener update;
        // checkConsistency still runs either way.
        if (needNotify) {
            GrootLogger.log("KwaiDataSource", "add2 notifyItemInserted");
            this.listeners.notifyItemInserted(this.items, position);
        }
        GrootLogger.log("KwaiDataSource", "add2 end... ");
        checkConsistency();
        return true;
    }


    public final boolean addAllItemsAt(int position, @NonNull List<MODEL> list, boolean modifyOriginDataAlso, boolean needNotify) {
        if (PatchProxy.isSupport(BaseDataSource.class)) {
            Object result = PatchProxy.applyFourRefs(Integer.valueOf(position), list, Boolean.valueOf(modifyOriginDataAlso), Boolean.valueOf(needNotify), this, BaseDataSource.class, "31");
            if (result != PatchProxyResult.class) {
                return (Boolean) result;
            }
        }
        GrootLogger.log("KwaiDataSource", "addAll2 begin... position = " + position + " size = " + (list == null ? 0 : list.size()) + " modifyOriginDataAlso = " + modifyOriginDataAlso + " needNotify = " + needNotify);
        // An empty input or a position past the end returns false before anything is copied or
        // changed.
        if (CollectionUtils.isEmpty(list) || position > size()) {
            return false;
        }
        ArrayList arrayList = new ArrayList(this.items);
        List<MODEL> filterList = new ArrayList<>();
        int addedCount = 0;
        // Accepted items go in one after another starting at position. Example: items [A, B, C],
        // position 1 and input [X, B, Y] give [A, X, Y, B, C] with addedCount 2, and with
        // needNotify true listeners get a range insert at 1 of length 2.
        for (MODEL data : list) {
            if (!arrayList.contains(data) && this.filter.apply(data)) {
                arrayList.add(position + addedCount, data);
                filterList.add(data);
                addedCount++;
            }
        }
        if (addedCount == 0 || CollectionUtils.isEmpty(arrayList)) {
            return false;
        }
        if (modifyOriginDataAlso && !CollectionUtils.isEmpty(filterList) && this.originDataSource != null) {
            if (position == 0) {
                // At position 0 the batch goes to the front of the origin too, in the same order.
                this.originDataSource.insertAll(0, filterList);
            } else {
                // items is still unchanged here because clearAndAddAll runs only afterwards, so
                // this reads the original neighbour before position and uses it as the anchor in
                // the origin.
                MODEL previous = get(position - 1);
                int originPosition = this.originDataSource.indexOf(previous);
                if (originPosition < 0) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(" addAll position items in dataSource: ");
                    builder.append(previous.toString());
                    builder.append(" ,dataSource Count = ");
                    builder.append(size());
                    builder.append(" ,origin PageList count: ");
                    builder.append(this.originDataSource.getCount());
                    GrootLogger.log("KwaiDataSource", builder.toString());
                    printAllItems();
                }
                this.originDataSource.insertAll(originPosition + 1, filterList);
            }
        }
        clearAndAddAll(arrayList);
        if (needNotify) {
            this.listeners.notifyItemRangeInserted(this.items, position, addedCount);
        }
        GrootLogger.log("KwaiDataSource", "addAll2 end... ");
        checkConsistency();
        return true;
    }

    /** Puts a page of items before the current ones (the origin already holds them). */
    public boolean addDataFromHead(@NonNull List<MODEL> list) {
        // The single notified range insert at 0 covers only the items not already present.
        return addAllItemsAt(0, list, false, true);
    }

    /** Replaces the item at a position; syncFilterAll replaces it in the origin list too. */
    public boolean replace(int itemIndex, @NonNull BaseModel newItem, boolean syncFilterAll) {
        return replaceItem(itemIndex, (MODEL) newItem, syncFilterAll);
    }

    @Override
    public boolean isRequestPending() {
        // DataSourceUtils.isPending returns false, so this source never reports a pending request.
        return DataSourceUtils.isPending(this);
    }

    public boolean isFixedSize() {
        return false;
    }

    @Override
    public void reset() {
        // DataSourceUtils.reset has an empty body, so this does nothing; the real teardown of the
        // origin link and observers is in reset2.
        DataSourceUtils.reset(this);
    }

    @Override
    public boolean isEnabled() {
        // The answer comes from ListDataListenerDefaults.isActive for this source.
        return ListDataListenerDefaults.isActive(this);
    }

}
