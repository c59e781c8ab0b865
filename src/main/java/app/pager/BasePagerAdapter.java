/*
 * Drives a fragment-based pager from an ordered list of models. Each list index maps to an adapter
 * position by adding startIndex, and fragmentHolders keeps the instantiated page for each adapter
 * position. The data observer callbacks replace the list and, before calling notifyDataSetChanged,
 * sort the pages in the offscreen window around the current page into unchangedItems and
 * changedItems; getItemPosition then uses those entries to keep, move or recreate each page.
 * Selecting a page flushes pending fragment operations, resumes that page and deactivates the
 * others. release tears the state down and sets destroyed, after which activateFragment does
 * nothing.
 */
package app.pager;

import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import com.kwai.library.groot.framework.viewitem.GrootEmptyFragment;
import com.kwai.library.groot.framework.viewpager.constant.GrootTargetBoundUpdatedType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import androidx.annotation.NonNull;
import app.model.binding.ModelBinder;
import app.datasource.PageCallback;
import holder.ItemHolder;
import lazyload.LazyLoadManager;
import listener.LifecycleListener;
import logging.GrootLogger;
import grootlog.LogDelegate;
import model.BaseModel;
import observer.DataObserver;
import org.parceler.Parcels;
import render.PageRenderer;
import tracker.ItemTracker;
import util.ViewItemUtils;
import viewitem.ViewItem;
import viewpager.PagerView;

/**
 * Subclasses supply getInitialStartIndex; the ModelBinder gives each model its view type, builds
 * the page for a view type and binds a model to it.
 */
public abstract class BasePagerAdapter<MODEL extends BaseModel> extends FragmentTransactionPagerAdapter implements DataObserver<MODEL> {
    /**
     * Bundle keys that bindItem writes into each page fragment's arguments: the wrapped model, its
     * adapter position and its index in the data list.
     */
    public static final String KEY_DATA = "KEY_DATA";
    public static final String KEY_POSITION_IN_ADAPTER = "KEY_POSITION_IN_ADAPTER";
    public static final String KEY_POSITION_IN_DATA_LIST = "KEY_POSITION_IN_DATA_LIST";
    private static final String LOG_TAG = "BasePagerAdapter";
    /**
     * Posted 500 ms after setCurrentData finds its model, and removed again by release.
     */
    public final Runnable delayedRunnable = new LazyLoadTask(this);
    /**
     * Set only by release; once it is true, activateFragment returns at once.
     */
    public boolean destroyed;
    public PageRenderer pageRenderer;
    /**
     * Maps an adapter position to its instantiated page. instantiateItem fills it, destroyItem and
     * release empty it, and getItemPosition re-keys an entry when a kept page moves to another
     * position.
     */
    public final SparseArray<ViewItem> fragmentHolders = new SparseArray<>();
    public final ModelBinder<MODEL> itemFactory;
    /**
     * Holds the model given to setCurrentData even while the list is empty, so onItemsChanged can
     * select it when the first data arrives if shouldSelectOnLoad is set.
     */
    public MODEL lastData;
    public int lastPosition;
    public List<LifecycleListener> lifecycleListeners = new ArrayList();
    public boolean lazyLoading;
    public PageCallback pageCallback;
    public List<PageChangeListener<MODEL>> pageChangeListeners = new ArrayList();
    /**
     * 0 when the page changed without a user scroll or after a data change at or before the
     * current page, 1 for a user scroll to a higher position than pendingPosition, 2 otherwise.
     */
    public int pageDirection;
    /**
     * Adapter position selected last; onPageSelected compares the new position with it before
     * overwriting it.
     */
    public int pendingPosition;
    public int previousPosition;
    /**
     * Set by setCurrentData to the neighbours of the chosen item, which getItemViewType then shows
     * as placeholders. getItemPosition clears each one when it returns POSITION_NONE for that
     * page, and getItemViewType clears both whenever lazyLoading is false.
     */
    public MODEL preLazyLoadData;
    /**
     * With preloadEnabled set, setCurrentData marks the neighbours as placeholders;
     * preloadOnlyWhenMultiple limits this to lists of more than two items.
     */
    public boolean preloadOnlyWhenMultiple;
    public boolean preloadEnabled;
    public MODEL nextLazyLoadData;
    /**
     * Stored inverted by setChangeNeighbors. When true, onItemsChanged recreates only the pages in
     * the changed range and updateFeed may compare neighbours one by one; when false, every page
     * from the first changed one to the window end is recreated.
     */
    public boolean changeNeighbors;
    public boolean shouldSelectOnLoad;
    /**
     * Offset added to a data index to get its adapter position. updateFeed shifts it so that the
     * selected model keeps its adapter position when items are inserted or removed before it.
     */
    public int startIndex;
    public MODEL currentData;
    /**
     * 1 when the last update moved to a higher position than lastPosition, 2 for a lower one, 0
     * for the same one.
     */
    public int scrollDirection;
    /**
     * Pages to keep during the next notifyDataSetChanged, each with the adapter position it should
     * end up at; getItemPosition removes an entry once it has used it.
     */
    public final List<ItemTracker.ItemInfo> unchangedItems;
    /**
     * Pages to recreate during the next notifyDataSetChanged; getItemPosition answers
     * POSITION_NONE for them and removes the entry.
     */
    public final List<ItemTracker.ItemInfo> changedItems;
    /**
     * Final, so setDataList and the removal path change its contents in place.
     */
    public final List<MODEL> dataList;
    /**
     * Passed to every ViewItemUtils lookup so models are matched by id or by the library's default
     * comparison.
     */
    public boolean useIdComparison;
    public PagerView viewPager;

    /**
     * Brings the page at adapter position i to the front: it runs pending add operations for its
     * fragment, releases a lazily held fragment to RESUMED, flushes the pager, then changes the
     * other pages according to z and resumes this one.
     */
    public final void activateFragment(int i, boolean z) {
        if (this.destroyed) {
            return;
        }
        ViewItem createItem = createItem(i);
        if (createItem != null && createItem.getFragment() != null) {
            Fragment fragment = createItem.getFragment();
            // Only AddTasks for this very fragment are run and removed from the queue, in one
            // transaction committed at once, so the fragment is attached before its lifecycle is
            // raised below.
            if (this.optimizer.isReady()) {
                FragmentTransactionOptimizer optimizer = this.optimizer;
                if (!optimizer.detachOps.isEmpty()) {
                    FragmentTransaction transaction = null;
                    Iterator<FragmentTransactionOptimizer.OperationTask> iterator = optimizer.detachOps.iterator();
                    while (iterator.hasNext()) {
                        FragmentTransactionOptimizer.OperationTask task = iterator.next();
                        if (task instanceof FragmentTransactionOptimizer.AddTask && task.getFragment() == fragment) {
                            if (transaction == null) {
                                transaction = optimizer.fragmentManager.beginTransaction();
                            }
                            task.execute(transaction);
                            GrootLogger.info("GrootFragmentTransactionOptimizer", "flushAddTask:run = " + task);
                            iterator.remove();
                        }
                    }
                    if (transaction != null) {
                        transaction.commitNowAllowingStateLoss();
                    }
                }
            }
            LazyLoadManager lazyLoader = this.lazyLoader;
            if (fragment == null) {
                GrootLogger.info("NotifyLazyFragmentActiveHelper", "fragment is null");
            } else {
                FragmentManager fragmentManager = fragment.getFragmentManager();
                Lifecycle.State currentState = fragment.getLifecycle().getCurrentState();
                int hashCode = fragment.hashCode();
                Set hashCodes = LazyLoadManager.pendingHashCodes;
                GrootLogger.info("NotifyLazyFragmentActiveHelper", "getFragmentManager is:" + fragmentManager + ",mFragmentManager = " + lazyLoader.fragmentManager + ", fragment = " + fragment + ",currentState = " + currentState + ", currentFragmentHashCode = " + hashCode + ", hashCodes = " + hashCodes);
                // A fragment held back in CREATED by lazy loading is moved on to RESUMED once it becomes active
                if (fragmentManager == lazyLoader.fragmentManager && currentState == Lifecycle.State.CREATED && hashCodes.contains(hashCode)) {
                    FragmentTransaction transaction = lazyLoader.fragmentManager.beginTransaction();
                    transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED);
                    transaction.commitNowAllowingStateLoss();
                    hashCodes.remove(hashCode);
                }
            }
            // Asks the pager to flush once the fragment operations above have been committed.
            if (this.optimizer.isReady()) {
                onFlush();
            }
            // Reports a fragment that is still only CREATED after the steps above.
            if (fragment.getLifecycle().getCurrentState() == Lifecycle.State.CREATED) {
                String message = "fragment = " + fragment;
                LogDelegate printer = GrootLogger.printer;
                if (printer != null) {
                    printer.logWithExtra("ACME", "", "LazyFragment", message);
                }
            }
        }
        // Runs even when no page exists at i. With z false, as onPageSelected passes, every other
        // active page is deactivated before the page at i is resumed.
        dispatchOtherFragmentsVisible(i, z);
        dispatchFragmentVisible(i, true);
    }

    /**
     * Returns true when the data index of adapter position i appears in the inherited positions
     * array; a null array means no page gets a lazy layout.
     */
    @Override
    public final boolean shouldEnableLazyLayout(@NonNull Fragment fragment, int i) {
        int[] pendingIds = this.positions;
        if (pendingIds == null) {
            return false;
        }
        for (int dataPosition : pendingIds) {
            if (toDataPosition(i) == dataPosition) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores a listener that is already registered, so each listener gets every callback once.
     */
    public void addLifecycleListener(LifecycleListener lifecycleListener) {
        if (!lifecycleListeners.contains(lifecycleListener)) {
            lifecycleListeners.add(lifecycleListener);
        }
    }

    /**
     * Positions without an instantiated page are skipped, so callers may pass a whole window,
     * including negative or past-the-end positions.
     */
    public void addUnchangedItem(int position) {
        if (fragmentHolders.get(position) != null) {
            ItemTracker.ItemInfo itemInfo = new ItemTracker.ItemInfo();
            itemInfo.item = fragmentHolders.get(position);
            itemInfo.position = position;
            unchangedItems.add(itemInfo);
            GrootLogger.info(LOG_TAG, "add to UnChangedItemList: position = " + position + " hashCode = " + (itemInfo.item == null ? "null" : itemInfo.item.hashCode()));
        }
    }

    /**
     * Skips positions with no instantiated page, as addUnchangedItem does; the entry keeps the
     * page at its current position.
     */
    public void addChangedItem(int position) {
        if (fragmentHolders.get(position) != null) {
            ItemTracker.ItemInfo itemInfo = new ItemTracker.ItemInfo();
            itemInfo.item = fragmentHolders.get(position);
            itemInfo.position = position;
            changedItems.add(itemInfo);
            GrootLogger.info(LOG_TAG, "add to ChangedItemList: position = " + position + " hashCode = " + (itemInfo.item == null ? "null" : itemInfo.item.hashCode()));
        }
    }

    public void removeLifecycleListener(LifecycleListener lifecycleListener) {
        lifecycleListeners.remove(lifecycleListener);
    }

    /**
     * Returns null when the current page lies outside the data list.
     */
    public MODEL getCurrentData() {
        return getDataAt(toDataPosition(viewPager.getCurrentItem()));
    }

    public int getCurrentPosition() {
        return viewPager.getCurrentItem();
    }

    /**
     * Read by the constructor and by updateFeed when the current or selected model cannot be
     * located.
     */
    public abstract int getInitialStartIndex();

    public int getScrollDirection() {
        return scrollDirection;
    }

    @Override
    public void onFlush() {
        viewPager.flush();
    }

    /** Lazy loading ended: pages shown as placeholders for the neighbours are rebuilt with their content. */
    public void onLazyLoad() {
        notifyDataSetChanged();
    }

    /**
     * Turns a data index into the adapter position where a change starts; the list argument is not
     * used here.
     */
    public int getChangeStartPosition(int i, @NonNull List<MODEL> list) {
        return toAdapterPosition(i);
    }

    /**
     * Answers -1 for positions outside the data, -2 for a lazy-loading neighbour placeholder, and
     * otherwise the binder's index for the model. createNewItem and bindItem treat both negative
     * values as placeholders.
     */
    @Override
    public final int getItemViewType(int i) {
        // Once lazy loading is off, the stored neighbours are dropped, so they render with their
        // real type from then on.
        if (!lazyLoading) {
            preLazyLoadData = null;
            nextLazyLoadData = null;
        }
        MODEL dataAt = getDataAt(toDataPosition(i));
        if (dataAt != null) {
            // Neighbours of a lazily selected item are shown as empty placeholders
            if (!dataAt.equals(preLazyLoadData) && !dataAt.equals(nextLazyLoadData)) {
                return itemFactory.getModelIndex(dataAt);
            }
            return -2;
        }
        return -1;
    }

    @Override
    public ViewItem createItem(int i) {
        return fragmentHolders.get(i);
    }

    @Override
    public boolean isRecyclable(int i) {
        return itemFactory.isSupported(i);
    }

    @Override
    public boolean isItemValid(@NonNull ViewItem viewItem) {
        return !(viewItem.getFragment() instanceof GrootEmptyFragment);
    }

    @Override
    @NonNull
    public ViewItem createNewItem(int i, int i2) {
        if (i2 == -2 || i2 == -1) {
            return new ViewItem(new GrootEmptyFragment(), i2);
        }
        return new ViewItem(itemFactory.createItem(i2), i2);
    }

    /**
     * Returns -1 when the model is not in the list; otherwise its data index plus startIndex.
     */
    public int getAdapterPosition(@NonNull MODEL model) {
        List<MODEL> list = dataList;
        if (list == null || !ViewItemUtils.contains(useIdComparison, list, model)) {
            return -1;
        }
        return toAdapterPosition(indexOfData(model));
    }

    /**
     * Any index outside 0 to size-1 is logged and gives null rather than an exception, so callers
     * must handle null.
     */
    public MODEL getDataAt(int i) {
        int dataSize = getDataSize();
        if (i < 0 || dataSize <= i) {
            GrootLogger.info(LOG_TAG, "getData IndexOutOfBoundsException, position = " + i + " dataListSize = " + dataSize);
            return null;
        }
        return dataList.get(i);
    }

    /**
     * For startIndex 100 and five items this is 104; an empty list gives 99.
     */
    public int getEndIndex() {
        return getStartIndex() + getDataSize() - 1;
    }

    public final int getDataSize() {
        return dataList.size();
    }

    public int getStartIndex() {
        return startIndex;
    }

    /**
     * Window of the current list around data index i; null when i is out of range.
     */
    public List<MODEL> getSurroundingData(int i) {
        return subListAround(dataList, i);
    }

    /**
     * An empty or null list leaves both the data and the pages alone; only the tracking lists are
     * cleared. With both lists empty, getItemPosition keeps every page that still holds data.
     */
    @Override
    public void onDataChanged(@NonNull List<MODEL> list) {
        GrootLogger.info(LOG_TAG, "onDataChanged...  dataList size = " + (list == null ? 0 : list.size()));
        unchangedItems.clear();
        changedItems.clear();
        if (!ViewItemUtils.isEmpty(list)) {
            setDataList(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Handled the same way as any other partial update, through onItemsChanged.
     */
    @Override
    public void onItemRangeChanged(@NonNull List<MODEL> list, int i, int i2) {
        GrootLogger.info(LOG_TAG, "onItemRangeChanged... positionStart = " + i + " itemCount = " + i2 + " dataList size = " + (list == null ? 0 : list.size()));
        onItemsChanged(list, i, i2);
    }

    @Override
    public void onItemRangeInserted(@NonNull List<MODEL> list, int i, int i2) {
        GrootLogger.info(LOG_TAG, "onItemRangeInserted... positionStart = " + i + " itemCount = " + i2 + " dataList size = " + (list == null ? 0 : list.size()));
        int currentPosition = getCurrentPosition();
        int dataPosition = toDataPosition(currentPosition);
        MODEL currentData2 = getCurrentData();
        GrootLogger.info(LOG_TAG, "onItemRangeInserted... currPositionInAdapter = " + currentPosition + " realCurrPosition = " + dataPosition + " currData: " + (currentData2 == null ? "null" : currentData2.toString()));
        if (currentData2 == null || !ViewItemUtils.contains(useIdComparison, list, currentData2) || i > dataPosition) {
            onItemsChanged(list, i, i2);
        } else {
            updateFeed(list, currentData2, -1, false);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull List<MODEL> list, int i, int i2) {
        GrootLogger.info(LOG_TAG, "onItemRangeRemoved... positionStart = " + i + " itemCount = " + i2 + " dataList size = " + (list == null ? 0 : list.size()));
        int currentPosition = getCurrentPosition();
        GrootLogger.info(LOG_TAG, "doItemRangeRemoved... currPositionInAdapter = " + currentPosition);
        // setDataList ignores empty lists, so the list is cleared directly here after every page
        // in the window has been marked for rebuilding.
        if (ViewItemUtils.isEmpty(list)) {
            GrootLogger.info(LOG_TAG, "doItemRangeRemoved... clear all ");
            if (getDataSize() > 0) {
                int startOffscreenPosition = currentPosition - viewPager.getOffscreenPageLimit();
                if (startOffscreenPosition < 0) {
                    startOffscreenPosition = 0;
                }
                int endOffscreenPosition = currentPosition + viewPager.getOffscreenPageLimit();
                changedItems.clear();
                for (int position = startOffscreenPosition; position <= endOffscreenPosition; position++) {
                    addChangedItem(position);
                }
                unchangedItems.clear();
                dataList.clear();
                notifyDataSetChanged();
            }
        } else if (i >= 0 && i < getDataSize()) {
            // Starts at the adapter position of the first removed item; when the removed range
            // reaches the current page or goes past it, the pager stays on the current page.
            int keepPosition = getAdapterPosition(dataList.get(i));
            if (keepPosition + i2 - 1 >= currentPosition) {
                keepPosition = currentPosition;
            }
            boolean inRange;
            if (i >= 0 && i <= getDataSize()) {
                // Unlike onItemsChanged, this window is clamped at 0.
                int startOffscreenPosition = currentPosition - viewPager.getOffscreenPageLimit();
                if (startOffscreenPosition < 0) {
                    startOffscreenPosition = 0;
                }
                int endOffscreenPosition = viewPager.getOffscreenPageLimit() + currentPosition;
                int dataPosition = toDataPosition(currentPosition);
                int startChangePosition = getChangeStartPosition(i, list);
                int endChangePosition = getChangeStartPosition(i2 + i - 1, list);
                GrootLogger.info(LOG_TAG, "currPositionInAdapter = " + currentPosition + " startOffscreenPosition = " + startOffscreenPosition + " endOffscreenPosition = " + endOffscreenPosition + " currPositionInDataSource = " + dataPosition + " startChangePosition = " + startChangePosition + " endChangePosition = " + endChangePosition);
                unchangedItems.clear();
                changedItems.clear();
                // Only when the removed range overlaps the window are pages kept or rebuilt one by
                // one; otherwise inRange is false and the pager is not moved.
                if (endChangePosition >= startOffscreenPosition && startChangePosition <= endOffscreenPosition) {
                    int indexInList = indexInList(list, getDataAt(dataPosition));
                    int max = Math.max(startOffscreenPosition, startChangePosition);
                    GrootLogger.info(LOG_TAG, "curDataIndexInNewDataList = " + indexInList + " startOffscreenPosition = " + startOffscreenPosition + " startChangePosition = " + startChangePosition + " start = " + max);
                    int firstMovedPosition = -1;
                    // Each position compares the old model with the model now at the same data
                    // index. Example with limit 2, current page 4 and startIndex 0: removing index
                    // 3 makes position 3 show the old item 4, so the page from position 4 is kept
                    // and moved to 3, and position 3 is marked for rebuilding.
                    for (int position = max; position <= endOffscreenPosition; position++) {
                        MODEL oldData = getDataAt(toDataPosition(position));
                        MODEL newData = toDataPosition(position) < list.size() ? list.get(toDataPosition(position)) : null;
                        // A reference comparison: an equal model held in a new object counts as
                        // changed here.
                        if (oldData != newData) {
                            GrootLogger.info(LOG_TAG, "startChangedData != newStartChangedData");
                            int indexInOldList = indexOfData(newData);
                            GrootLogger.info(LOG_TAG, "startChangedData != newStartChangedData, newStartChangedData indexOf oldList = " + indexInOldList);
                            // The new model had a page inside the window, so that page is reused
                            // at this position.
                            if (indexInOldList >= 0 && indexInOldList <= toDataPosition(endOffscreenPosition)) {
                                int oldPosition = getChangeStartPosition(indexInOldList, list);
                                if (oldPosition <= endOffscreenPosition) {
                                    ItemTracker.ItemInfo itemInfo = new ItemTracker.ItemInfo();
                                    itemInfo.item = fragmentHolders.get(oldPosition);
                                    // Works out to the current loop position, the position where
                                    // the reused page now belongs.
                                    itemInfo.position = oldPosition - (oldPosition - position);
                                    unchangedItems.add(itemInfo);
                                    GrootLogger.info(LOG_TAG, "index >= 0 add to UnChangeItemList:  oldPosition = " + oldPosition + " newPosition = " + itemInfo.position + " hashCode = " + (itemInfo.item == null ? "null" : itemInfo.item.hashCode()));
                                    // At the first reused page, every position from the overlap
                                    // start up to its old position held a removed model, so those
                                    // pages are rebuilt.
                                    if (firstMovedPosition < 0) {
                                        for (int changedPosition = max; changedPosition < oldPosition; changedPosition++) {
                                            GrootLogger.info(LOG_TAG, "index >= 0 add to ChangeItemList: position = " + changedPosition);
                                            addChangedItem(changedPosition);
                                        }
                                        firstMovedPosition = oldPosition;
                                    }
                                    // When the current model itself was removed, the pager lands
                                    // on the first position of the overlap.
                                    if (indexInList < 0 && position == max) {
                                        keepPosition = position;
                                    }
                                }
                            } else {
                                GrootLogger.info(LOG_TAG, "index < 0 add to ChangeItemList:  position = " + position);
                                addChangedItem(position);
                            }
                        } else {
                            GrootLogger.info(LOG_TAG, "startChangedData == newStartChangedData add to UnChangeItemList  position = " + position);
                            addUnchangedItem(position);
                        }
                    }
                    // Pages before the overlap hold the same models, so they are kept where they
                    // are.
                    if (max > startOffscreenPosition) {
                        for (int position = startOffscreenPosition; position < max; position++) {
                            GrootLogger.info(LOG_TAG, "start > startOffscreenPosition add to UnChangeItemList  position = " + position);
                            addUnchangedItem(position);
                        }
                    }
                    inRange = true;
                } else {
                    GrootLogger.info(LOG_TAG, "not in range...");
                    inRange = false;
                }
                // A placeholder at the start of the change is always rebuilt so it can show real
                // content.
                ViewItem viewItem = fragmentHolders.get(getChangeStartPosition(i, list));
                if (viewItem != null && (viewItem.getFragment() instanceof GrootEmptyFragment)) {
                    GrootLogger.info(LOG_TAG, "EmptyFragment addItemToChangedItemList");
                    addChangedItem(getChangeStartPosition(i, list));
                }
            } else {
                inRange = true;
            }
            GrootLogger.info(LOG_TAG, "遍历 UnChangedItemList.... size = " + unchangedItems.size());
            for (ItemTracker.ItemInfo next : unchangedItems) {
                GrootLogger.info(LOG_TAG, "position = " + next.position + " hashCode = " + (next.item == null ? "null" : next.item.hashCode()));
            }
            GrootLogger.info(LOG_TAG, "遍历 ChangedItemList.... size = " + changedItems.size());
            for (ItemTracker.ItemInfo next2 : changedItems) {
                GrootLogger.info(LOG_TAG, "position = " + next2.position + " hashCode = " + (next2.item == null ? "null" : next2.item.hashCode()));
            }
            // The tracking lists are complete before the data swap; restorePosition then calls
            // notifyDataSetChanged, which reads them through getItemPosition.
            setDataList(list);
            restorePosition(inRange, keepPosition);
        } else {
            GrootLogger.info(LOG_TAG, "doItemRangeRemoved, but positionStart IndexOutOfBoundsException, currPositionInAdapter = " + currentPosition);
            changedItems.clear();
            unchangedItems.clear();
            setDataList(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Stores the negation of the argument.
     */
    public void setChangeNeighbors(boolean z) {
        changeNeighbors = !z;
    }

    /**
     * Returns -1 when the model is absent, which setCurrentData checks for.
     */
    public int indexOfData(MODEL model) {
        return ViewItemUtils.indexOf(useIdComparison, dataList, model);
    }

    public int indexInList(@NonNull List<MODEL> list, MODEL model) {
        return ViewItemUtils.indexOf(useIdComparison, list, model);
    }

    public boolean isSameData(MODEL model, MODEL model2) {
        return ViewItemUtils.isSameItem(useIdComparison, model, model2);
    }

    /**
     * Hook called by bindItem after the binder has filled the holder; empty here.
     */
    public void onPageDataBound(@NonNull ItemHolder itemHolder) {
    }

    /**
     * Logs at most the last 50 models so that long lists do not flood the log.
     */
    public void printDataList() {
        GrootLogger.info(LOG_TAG, "printAdapterDataList...");
        if (ViewItemUtils.isEmpty(dataList)) {
            GrootLogger.info(LOG_TAG, "adapter data list  is empty");
            return;
        }
        GrootLogger.info(LOG_TAG, "遍历adapter data list.. size = " + dataList.size());
        int i = 0;
        if (dataList.size() > 50) {
            i = dataList.size() - 50;
        }
        while (i < dataList.size()) {
            GrootLogger.info(LOG_TAG, dataList.get(i) == null ? "null" : dataList.get(i).toString());
            i++;
        }
    }

    /**
     * Identical to updateFeed.
     */
    public void updateFeedAndSelect(List<MODEL> list, MODEL model, int i, boolean z) {
        updateFeed(list, model, i, z);
    }

    /**
     * Null or empty input is ignored; otherwise the contents are copied into the existing list.
     */
    public void setDataList(List<MODEL> list) {
        if (!ViewItemUtils.isEmpty(list)) {
            dataList.clear();
            dataList.addAll(list);
        }
    }

    public void setUseIdComparison(boolean z) {
        useIdComparison = z;
    }

    /**
     * Selects a model, showing its neighbours as placeholders when preloading applies. A model
     * that is not in the list selects position 0; with an empty list only currentData and lastData
     * change.
     */
    public void setCurrentData(MODEL model) {
        currentData = model;
        lastData = model;
        if (!ViewItemUtils.isEmpty(dataList)) {
            pageDirection = 0;
            int indexOfData = indexOfData(model);
            if (indexOfData == -1) {
                previousPosition = 0;
                pendingPosition = 0;
                viewPager.selectItem(0, false);
                lastPosition = viewPager.getCurrentItem();
                return;
            }
            // Lazy loading starts here; getItemViewType keeps the neighbours below as placeholders
            // while it lasts.
            lazyLoading = true;
            viewPager.setNotifyLazyLoad(true);
            // The bounds checks leave a neighbour null at either end of the list.
            if (preloadEnabled && (!preloadOnlyWhenMultiple || getDataSize() > 2)) {
                preLazyLoadData = indexOfData > 0 ? getDataAt(indexOfData - 1) : null;
                nextLazyLoadData = indexOfData < getDataSize() - 1 ? getDataAt(indexOfData + 1) : null;
            }
            ViewItemUtils.handler.postDelayed(delayedRunnable, 500L);
            previousPosition = toAdapterPosition(indexOfData);
            pendingPosition = previousPosition;
            lastPosition = previousPosition;
            // Receives the data index, whereas the positions stored just above are adapter
            // positions.
            viewPager.setCurrentItem(indexOfData);
        }
    }

    /**
     * Example: lastPosition 5 and i 7 give 1, i 3 gives 2, i 5 gives 0.
     */
    public void updateScrollDirection(int i) {
        int i2 = lastPosition;
        if (i2 < i) {
            scrollDirection = 1;
        } else if (i2 > i) {
            scrollDirection = 2;
        } else {
            scrollDirection = 0;
        }
    }

    /**
     * Reports the selected model, which is null outside the data, to every listener, then updates
     * both directions, activates the page and moves the pager's target bound.
     */
    public void onPageSelected(int i) {
        MODEL dataAt = getDataAt(toDataPosition(i));
        for (PageChangeListener<MODEL> listener : pageChangeListeners) {
            listener.onPageSelected(dataAt, i);
        }
        updateScrollDirection(i);
        // pageDirection uses pendingPosition, the previous selection, so it must be read before
        // being overwritten at the end.
        if (!viewPager.userScrolling) {
            pageDirection = 0;
        } else if (pendingPosition < i) {
            pageDirection = 1;
        } else {
            pageDirection = 2;
        }
        activateFragment(i, false);
        // Moving to a higher position updates the bound for the next page; equal or lower moves
        // update it for the previous one.
        viewPager.updateTargetBound(i > pendingPosition ? GrootTargetBoundUpdatedType.ON_MOVE_TO_NEXT : GrootTargetBoundUpdatedType.ON_MOVE_TO_PRE);
        pendingPosition = i;
    }

    /**
     * With startIndex 100, data index 3 maps to adapter position 103 and toDataPosition maps it
     * back to 3.
     */
    public int toAdapterPosition(int i) {
        return i + startIndex;
    }

    public int toDataPosition(int i) {
        return i - startIndex;
    }

    // Returns -1 to keep a page (POSITION_UNCHANGED) and -2 to recreate it (POSITION_NONE)
    @Override
    public int getItemPosition(@NonNull Object obj) {
        // Pages are expected to be ItemInfo objects; any other object is logged with a stack trace
        // and kept.
        if (obj instanceof ItemTracker.ItemInfo) {
            ItemTracker.ItemInfo itemInfo = (ItemTracker.ItemInfo) obj;
            int currentItem = viewPager.getCurrentItem();
            int dataPosition = toDataPosition(itemInfo.position);
            GrootLogger.info(LOG_TAG, "getItemPosition  itemInfo.position = " + itemInfo.position + " currentPosition = " + currentItem + " itemRealPosition = " + dataPosition + " hashCode = " + (itemInfo.item == null ? "null" : itemInfo.item.hashCode()));
            // A lazy-loading neighbour's page is rebuilt once, and its field is cleared so later
            // passes keep the rebuilt page.
            if (preLazyLoadData != null && indexOfData(preLazyLoadData) == dataPosition) {
                preLazyLoadData = null;
                GrootLogger.info(LOG_TAG, "getItemPosition  is PreLazyLoadData return POSITION_NONE");
                return -2;
            }
            if (nextLazyLoadData != null && indexOfData(nextLazyLoadData) == dataPosition) {
                nextLazyLoadData = null;
                GrootLogger.info(LOG_TAG, "getItemPosition  is NextLazyLoadData return POSITION_NONE");
                return -2;
            }
            // Pages are matched by reference. A kept page whose target position differs is
            // re-keyed in fragmentHolders, and the other pages are deactivated and activated again
            // when it was not the current page.
            for (ItemTracker.ItemInfo next : unchangedItems) {
                if (next.item == itemInfo.item) {
                    int i2 = itemInfo.position;
                    int i3 = next.position;
                    GrootLogger.info(LOG_TAG, "getItemPosition originPosition = " + i2 + " targetPosition = " + i3 + " currentPosition = " + currentItem + " hashCode = " + (next.item == null ? "null" : next.item.hashCode()));
                    if (i2 != i3) {
                        GrootLogger.info(LOG_TAG, "getItemPosition originPosition != targetPosition");
                        if (i2 != currentItem) {
                            dispatchOtherFragmentsVisible(i3, false);
                            dispatchOtherFragmentsVisible(i3, true);
                        }
                        itemInfo.position = i3;
                        ViewItem viewItem = fragmentHolders.get(i2);
                        fragmentHolders.remove(i2);
                        fragmentHolders.put(i3, viewItem);
                        // A page that lands on the current position is paused and resumed so it
                        // sees that it is now current.
                        if (i3 == currentItem) {
                            dispatchFragmentVisible(i3, false);
                            dispatchFragmentVisible(i3, true);
                        }
                    }
                    // Removing the entry means each recorded page is used once per
                    // notifyDataSetChanged; returning right after it avoids continuing the loop
                    // over the changed list.
                    unchangedItems.remove(next);
                    GrootLogger.info(LOG_TAG, "getItemPosition return POSITION_UNCHANGED, unChangeList size = " + unchangedItems.size() + "changeList size = " + changedItems.size());
                    return -1;
                }
            }
            for (ItemTracker.ItemInfo next2 : changedItems) {
                if (next2.item == itemInfo.item) {
                    GrootLogger.info(LOG_TAG, "getItemPosition originPosition = " + itemInfo.position + " itemPosition = " + next2.position + " hashCode = " + (next2.item == null ? "null" : next2.item.hashCode()) + " return POSITION_NONE");
                    changedItems.remove(next2);
                    GrootLogger.info(LOG_TAG, "getItemPosition return POSITION_NONE, unChangeList size = " + unchangedItems.size() + "changeList size = " + changedItems.size());
                    return -2;
                }
            }
            // The item check fails when item is null; then a page whose position now maps to a
            // real view type is rebuilt.
            if (!(itemInfo.item instanceof ViewItem)) {
                int itemViewType = getItemViewType(itemInfo.position);
                if (itemViewType != -1 && itemViewType != -2) {
                    GrootLogger.info(LOG_TAG, "getItemPosition  data illegal return POSITION_NONE");
                    return -2;
                }
            }
        } else {
            GrootLogger.error(LOG_TAG, Log.getStackTraceString(new IllegalArgumentException()));
        }
        GrootLogger.info(LOG_TAG, "getItemPosition last return POSITION_UNCHANGED,  unChangeList size = " + unchangedItems.size() + " changeList size = " + changedItems.size());
        return -1;
    }

    @Override
    @NonNull
    public final Object instantiateItem(@NonNull ViewGroup viewGroup, int i) {
        // Records the page under its adapter position and hands it the current callback and
        // renderer, so tracking and dispatch can find it.
        ViewItem viewItem = (ViewItem) super.instantiateItem(viewGroup, i);
        fragmentHolders.put(i, viewItem);
        viewItem.position = i;
        viewItem.pageCallback = pageCallback;
        viewItem.pageRenderer = pageRenderer;
        return viewItem;
    }

    /**
     * notifyDataSetChanged runs first, so the pager knows the new pages before moving to position
     * i; with z false the pager is not moved.
     */
    public void restorePosition(boolean z, int i) {
        notifyDataSetChanged();
        if (z) {
            GrootLogger.info(LOG_TAG, "keepPosition = " + i);
            viewPager.setCurrentItemInternal(i, false, true);
        }
    }

    /**
     * Resumes or pauses the page at position i, then tells every lifecycle listener. Missing,
     * inactive and placeholder pages are skipped with no callbacks.
     */
    public final void dispatchFragmentVisible(int i, boolean z) {
        ViewItem viewItem = fragmentHolders.get(i);
        if (viewItem != null && viewItem.isActive() && !(viewItem.getFragment() instanceof GrootEmptyFragment)) {
            if (z) {
                viewItem.holder.resume();
                for (LifecycleListener onResumed : this.lifecycleListeners) {
                    onResumed.onResumed();
                }
                return;
            }
            viewItem.holder.pause();
            for (LifecycleListener onPaused : this.lifecycleListeners) {
                onPaused.onPaused();
            }
        }
    }

    /**
     * Activates or deactivates every active, non-placeholder page except the one at position i,
     * calling the listeners once per page changed.
     */
    public final void dispatchOtherFragmentsVisible(int i, boolean z) {
        for (int i2 = 0; i2 < fragmentHolders.size(); i2++) {
            int keyAt = fragmentHolders.keyAt(i2);
            ViewItem valueAt = fragmentHolders.valueAt(i2);
            if (!(keyAt == i || valueAt == null || !valueAt.isActive() || valueAt.getFragment() instanceof GrootEmptyFragment)) {
                if (z) {
                    valueAt.activate();
                    for (LifecycleListener next : this.lifecycleListeners) {
                        next.onActivated();
                    }
                } else {
                    valueAt.deactivate();
                    for (LifecycleListener next2 : this.lifecycleListeners) {
                        next2.onDeactivated();
                    }
                }
            }
        }
    }

    /**
     * Placeholders get no arguments. Other pages get a Bundle holding the wrapped model and both
     * positions; the binder then binds an ItemHolder built from the same values.
     */
    @Override
    public final void bindItem(@NonNull ViewItem viewItem, int i, int i2) {
        if (i2 != -1 && i2 != -2 && viewItem != null && viewItem.getFragment() != null) {
            int dataPosition = toDataPosition(i);
            MODEL dataAt = getDataAt(dataPosition);
            Bundle bundle = new Bundle();
            bundle.putParcelable(KEY_DATA, Parcels.wrap(dataAt));
            bundle.putInt(KEY_POSITION_IN_ADAPTER, i);
            bundle.putInt(KEY_POSITION_IN_DATA_LIST, dataPosition);
            ItemHolder itemHolder = new ItemHolder(bundle, dataAt, i, dataPosition);
            itemFactory.bind(itemHolder, i2);
            onPageDataBound(itemHolder);
            // An existing Bundle is refilled in place rather than replaced, because
            // Fragment.setArguments throws once the fragment is added and its state saved.
            if (viewItem.getFragment().getArguments() != null) {
                viewItem.getFragment().getArguments().clear();
                viewItem.getFragment().getArguments().putAll(bundle);
                return;
            }
            viewItem.getFragment().setArguments(bundle);
        }
    }

    /**
     * Swaps in the new list and rebuilds the pages the change touches within the window of
     * offscreen-limit pages on each side of the current page. A replace-all on an empty adapter
     * also makes the first selection.
     */
    public void onItemsChanged(@NonNull List<MODEL> list, int positionStart, int itemCount) {
        GrootLogger.info(LOG_TAG, "onItemsChanged... positionStart = " + positionStart + " itemCount = " + itemCount + " dataList size = " + (list == null ? 0 : list.size()));
        // An empty or null list is ignored and nothing changes.
        if (ViewItemUtils.isEmpty(list)) {
            return;
        }
        int position = getCurrentPosition();
        GrootLogger.info(LOG_TAG, "onItemsChanged... currPositionInAdapter = " + position + " realCurrPosition = " + toDataPosition(position));
        if (positionStart >= 0 && positionStart <= getDataSize()) {
            // This window is not clamped at 0; addChangedItem and addUnchangedItem skip positions
            // without a page.
            int startOffscreenPosition = position - viewPager.getOffscreenPageLimit();
            int endOffscreenPosition = viewPager.getOffscreenPageLimit() + position;
            int startChangePosition = getChangeStartPosition(positionStart, list);
            int endChangePosition = getChangeStartPosition(positionStart + itemCount - 1, list);
            boolean isDoingReplaceAll;
            // A change counts as replacing everything only when it starts at 0 and covers the
            // whole new list.
            if (list.size() != itemCount || positionStart != 0) {
                isDoingReplaceAll = false;
            } else {
                isDoingReplaceAll = true;
            }
            boolean isFirstUpdateDataList;
            if (!isDoingReplaceAll || getDataSize() != 0) {
                isFirstUpdateDataList = false;
            } else {
                isFirstUpdateDataList = true;
            }
            GrootLogger.info(LOG_TAG, "onItemsChanged... isDoingReplaceAll = " + isDoingReplaceAll + " isFirstUpdateDataList = " + isFirstUpdateDataList);
            unchangedItems.clear();
            changedItems.clear();
            // A full replacement rebuilds every page in the window.
            if (isDoingReplaceAll) {
                for (int i = startOffscreenPosition; i <= endOffscreenPosition; i++) {
                    addChangedItem(i);
                }
            } else if (endChangePosition >= startOffscreenPosition && startChangePosition <= endOffscreenPosition) {
                int max = Math.max(startOffscreenPosition, startChangePosition);
                int min = Math.min(endOffscreenPosition, endChangePosition);
                if (changeNeighbors) {
                    for (int i = max; i <= min; i++) {
                        addChangedItem(i);
                    }
                    if (max > startOffscreenPosition) {
                        for (int i = startOffscreenPosition; i < max; i++) {
                            addUnchangedItem(i);
                        }
                    }
                    if (min < endOffscreenPosition) {
                        for (int i = min + 1; i <= endOffscreenPosition; i++) {
                            addUnchangedItem(i);
                        }
                    }
                } else {
                    // Without changeNeighbors, every page from the overlap start to the window end
                    // is rebuilt, however far the change reaches.
                    for (int i = max; i <= endOffscreenPosition; i++) {
                        addChangedItem(i);
                    }
                    if (max > startOffscreenPosition) {
                        for (int i = startOffscreenPosition; i < max; i++) {
                            addUnchangedItem(i);
                        }
                    }
                }
            } else {
                GrootLogger.info(LOG_TAG, "not in range...");
            }
            // A placeholder at the change start is rebuilt so it shows real content.
            ViewItem viewItem = fragmentHolders.get(getChangeStartPosition(positionStart, list));
            if (viewItem != null && (viewItem.getFragment() instanceof GrootEmptyFragment)) {
                GrootLogger.info(LOG_TAG, "EmptyFragment addItemToChangedItemList");
                addChangedItem(getChangeStartPosition(positionStart, list));
            }
            GrootLogger.info(LOG_TAG, "updateDataList...");
            setDataList(list);
            // A change at or before the current page resets the direction to 0.
            if (startChangePosition <= position) {
                pageDirection = 0;
            }
            if (isDoingReplaceAll) {
                // On the first load the pager selects lastData when shouldSelectOnLoad is set, and
                // position 0 otherwise.
                if (isFirstUpdateDataList) {
                    GrootLogger.info(LOG_TAG, "onItemsChanged from empty to data size " + itemCount);
                    notifyDataSetChanged();
                    if (shouldSelectOnLoad) {
                        setCurrentData(lastData);
                    } else {
                        viewPager.selectItem(0, false);
                    }
                } else {
                    GrootLogger.info(LOG_TAG, "onItemsChanged from non empty to data size " + itemCount);
                    // The target position is set to data index 0 just around the refresh and then
                    // reset to -1.
                    viewPager.setTargetItemPosition(toAdapterPosition(0));
                    notifyDataSetChanged();
                    viewPager.setTargetItemPosition(-1);
                }
            } else {
                GrootLogger.info(LOG_TAG, "notifyDataSetChanged...");
                notifyDataSetChanged();
            }
            GrootLogger.info(LOG_TAG, "onItemsChanged end...");
        }
    }

    /**
     * Commits the pending detach and detach-remove operations, drops the rest of the queue, stops
     * the frame callback and the delayed task, and deactivates and reactivates each page,
     * releasing it when z is true. All per-page state is then cleared.
     */
    public void release(boolean z) {
        FragmentTransactionOptimizer optimizer = this.optimizer;
        if (!optimizer.detachOps.isEmpty()) {
            FragmentTransaction transaction = null;
            for (FragmentTransactionOptimizer.OperationTask task : optimizer.detachOps) {
                // Only detach and detach-remove operations run here; any other queued operation is
                // dropped by the clear below.
                if (!(task instanceof FragmentTransactionOptimizer.DetachRemoveTask) && !(task instanceof FragmentTransactionOptimizer.DetachTask)) {
                    continue;
                }
                if (transaction == null) {
                    transaction = optimizer.fragmentManager.beginTransaction();
                }
                task.execute(transaction);
                GrootLogger.info("GrootFragmentTransactionOptimizer", "destroy:run = " + task);
            }
            if (transaction != null) {
                transaction.commitNowAllowingStateLoss();
            }
            optimizer.detachOps.clear();
        }
        optimizer.choreographer.removeFrameCallback(optimizer);
        ViewItemUtils.removeRunnable(delayedRunnable);
        for (int i = 0; i < fragmentHolders.size(); i++) {
            ViewItem valueAt = fragmentHolders.valueAt(i);
            if (valueAt != null) {
                valueAt.deactivate();
                valueAt.activate();
                if (z) {
                    valueAt.release();
                }
            }
        }
        // From here on activateFragment returns at once.
        destroyed = true;
        fragmentHolders.clear();
        changedItems.clear();
        unchangedItems.clear();
        pageRenderer = null;
        pageCallback = null;
        lifecycleListeners.clear();
    }

    /**
     * Removes the model by equals from a copy of the list, then hands the copy to updateFeed with
     * the current model selected, so the current page keeps its adapter position.
     */
    public void removeItemBeforeCurrent(MODEL model) {
        int currentPosition = getCurrentPosition();
        GrootLogger.info(LOG_TAG, "removeItemBeforeCurrentItem, data: " + model.toString() + " currentPosition = " + currentPosition);
        ArrayList arrayList = new ArrayList(dataList);
        arrayList.remove(model);
        updateFeed(arrayList, dataList.get(toDataPosition(currentPosition)), -1, false);
    }

    /**
     * Every page in the window is rebuilt, except the current one, which is kept when z is false.
     */
    public void updateChangedItemsOnly(boolean z) {
        GrootLogger.info(LOG_TAG, "updateChangedAndUnChangedItemList, shouldUpdateCurrentFeed = " + z);
        unchangedItems.clear();
        changedItems.clear();
        int currentPosition = getCurrentPosition();
        int startOffscreenPosition = currentPosition - viewPager.getOffscreenPageLimit();
        int endOffscreenPosition = currentPosition + viewPager.getOffscreenPageLimit();
        for (int i = startOffscreenPosition; i <= endOffscreenPosition; i++) {
            if (z || i != currentPosition) {
                addChangedItem(i);
            } else {
                addUnchangedItem(i);
            }
        }
    }

    /**
     * Compares the windows around the selected model before and after an update and keeps each
     * neighbour whose model is the same. The current page is rebuilt only when z is true.
     */
    public void updateChangedAndUnchangedItems(boolean z, List<MODEL> list, List<MODEL> list2, MODEL model) {
        GrootLogger.info(LOG_TAG, "updateChangedAndUnChangedItemList, shouldUpdateCurrentFeed = " + z);
        unchangedItems.clear();
        changedItems.clear();
        int currentPosition = getCurrentPosition();
        int startOffscreenPosition = currentPosition - viewPager.getOffscreenPageLimit();
        int endOffscreenPosition = currentPosition + viewPager.getOffscreenPageLimit();
        int indexOfItem = ViewItemUtils.indexOf(useIdComparison, list, model);
        int indexOfItem2 = ViewItemUtils.indexOf(useIdComparison, list2, model);
        GrootLogger.info(LOG_TAG, "updateChangedAndUnChangedItemList, currentShowIndex = " + currentPosition + " start = " + startOffscreenPosition + " end = " + endOffscreenPosition + " oldSelectIndex = " + indexOfItem + " newSelectIndex = " + indexOfItem2 + " OffscreenPageLimit = " + viewPager.getOffscreenPageLimit());
        // Falls back to rebuilding the whole window when the model is missing from either window,
        // when it sits at different indices in the two, or when their sizes differ.
        if (model == null || ViewItemUtils.isEmpty(list) || ViewItemUtils.isEmpty(list2) || indexOfItem < 0 || indexOfItem2 < 0 || indexOfItem != indexOfItem2 || list.size() != list2.size()) {
            GrootLogger.info(LOG_TAG, "updateChangedAndUnChangedItemList, only keep current, else change");
            for (int i5 = startOffscreenPosition; i5 <= endOffscreenPosition; i5++) {
                if (z || i5 != currentPosition) {
                    addChangedItem(i5);
                } else {
                    addUnchangedItem(i5);
                }
            }
            return;
        }
        GrootLogger.info(LOG_TAG, "updateChangedAndUnChangedItemList, selectedPhoto = " + model.toString() + " oldDatas.size = " + list.size() + " newDatas.size = " + list2.size());
        if (z) {
            addChangedItem(currentPosition);
        } else {
            addUnchangedItem(currentPosition);
        }
        // Example with limit 1: old [A,B,C] and new [A,B,D] with B selected keep the previous page
        // (A matches A) and rebuild the next page (C differs from D). Offsets past either window's
        // edge are always rebuilt.
        for (int i6 = 1; i6 <= viewPager.getOffscreenPageLimit(); i6++) {
            if (indexOfItem - i6 < 0 || indexOfItem2 - i6 < 0) {
                addChangedItem(currentPosition - i6);
            } else if (isSameData(list.get(indexOfItem - i6), list2.get(indexOfItem2 - i6))) {
                addUnchangedItem(currentPosition - i6);
            } else {
                addChangedItem(currentPosition - i6);
            }
            if (indexOfItem + i6 >= list.size() || indexOfItem2 + i6 >= list2.size()) {
                addChangedItem(currentPosition + i6);
            } else if (isSameData(list.get(indexOfItem + i6), list2.get(indexOfItem2 + i6))) {
                addUnchangedItem(currentPosition + i6);
            } else {
                addChangedItem(currentPosition + i6);
            }
        }
    }

    /**
     * Replaces the list while keeping the selected model at its adapter position, then rebuilds
     * either the changed neighbours or the whole window. A null or empty list does nothing.
     */
    public void updateFeed(List<MODEL> list, MODEL model, int i, boolean z) {
        GrootLogger.info(LOG_TAG, "updateFeed:  selectedPhoto: " + (model == null ? "null" : model.toString()) + " feedReplacedIndex = " + i + " shouldUpdateCurrentFeed = " + z);
        if (!ViewItemUtils.isEmpty(list)) {
            GrootLogger.info(LOG_TAG, "updateFeed  dataList.size = " + list.size() + " mStartIndex = " + startIndex);
            int realPosition = toDataPosition(getCurrentPosition());
            MODEL beforeUpdatedData = getDataAt(realPosition);
            GrootLogger.info(LOG_TAG, "updateFeed: getCurrentShowIndex:" + getCurrentPosition() + "   getRealPosition: " + realPosition);
            int afterUpdatedIndex = indexInList(list, model);
            GrootLogger.info(LOG_TAG, "updateFeed: beforeUpdatedIndex = " + realPosition + "  feedReplacedIndex = " + i + "  dataSource.indexOf(selectedPhoto) = " + afterUpdatedIndex);
            if (afterUpdatedIndex < 0) {
                GrootLogger.info(LOG_TAG, "updateFeed,  afterUpdatedIndex < 0  exception");
            }
            // Example: the current item at data index 2 and the selected model at index 5 in the
            // new list lower startIndex by 3, so the model keeps the same adapter position. If
            // either index is negative, startIndex goes back to its initial value.
            if (realPosition < 0 || afterUpdatedIndex < 0) {
                startIndex = getInitialStartIndex();
            } else {
                startIndex += realPosition - afterUpdatedIndex;
            }
            GrootLogger.info(LOG_TAG, "updateFeed: mStartIndex:" + startIndex);
            // Both windows are taken before setDataList, since getSurroundingData reads the list
            // that setDataList replaces.
            List<MODEL> beforeUpdatedData2 = getSurroundingData(realPosition);
            List<MODEL> after = subListAround(list, afterUpdatedIndex);
            setDataList(list);
            // Neighbours are compared only when the current model is the selected one; otherwise
            // the whole window is handled by updateChangedItemsOnly.
            if (changeNeighbors && model != null && beforeUpdatedData != null && isSameData(beforeUpdatedData, model)) {
                updateChangedAndUnchangedItems(z, beforeUpdatedData2, after, model);
            } else {
                updateChangedItemsOnly(z);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Copies indices from i minus the offscreen limit up to, but not including, i plus the limit,
     * clamped to the list. Returns null for an empty list or an index out of range.
     */
    public List<MODEL> subListAround(@NonNull List<MODEL> list, int i) {
        if (ViewItemUtils.isEmpty(list) || i < 0 || i >= list.size()) {
            return null;
        }
        return new ArrayList<>(list.subList(Math.max(0, i - viewPager.getOffscreenPageLimit()), Math.min(list.size(), i + viewPager.getOffscreenPageLimit())));
    }

    @Override
    public final void destroyItem(@NonNull ViewGroup viewGroup, int i, @NonNull Object obj) {
        super.destroyItem(viewGroup, i, obj);
        fragmentHolders.remove(i);
    }

    /**
     * startIndex comes from the subclass's getInitialStartIndex before that subclass's own
     * constructor body has run, so the override must not rely on subclass fields.
     */
    public BasePagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull ModelBinder<MODEL> modelBinder) {
        super(fragmentManager);
        this.previousPosition = -1;
        this.dataList = new ArrayList();
        this.unchangedItems = new ArrayList();
        this.changedItems = new ArrayList();
        this.changeNeighbors = true;
        this.shouldSelectOnLoad = false;
        this.itemFactory = modelBinder;
        startIndex = getInitialStartIndex();
        useIdComparison = false;
    }

    /**
     * Receives the selected model, which is null when the position lies outside the data, together
     * with its adapter position.
     */
    public interface PageChangeListener<T extends BaseModel> {
        void onPageSelected(T t, int i);
    }
}
