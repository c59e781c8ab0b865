/*
 * Turns loaded pages into additions to a shared model list and reports them. appendPage empties
 * the list first on refresh and filters the page's items through filterNewItems. It hands the new
 * items to pageCallback before adding them, appends them, stores those truly added in lastResult,
 * then notifies the listener. Duplicate filtering runs only when isDiffEnabled is false, that is
 * for an ExemptPresenter.
 */
package list.paging;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import page.Page;

import presenters.ExemptPresenter;

public abstract class BasePagePresenter<PAGE extends Page<MODEL>, MODEL> extends BasePresenter {
    public PageLoadCallback<MODEL> pageCallback;
    public ListResultListener<MODEL> listener;
    public List<MODEL> lastResult;

    public List<MODEL> getLastResult() {
        return lastResult;
    }

    public void setListener(ListResultListener<MODEL> listener) {
        this.listener = listener;
    }

    @Override
    public boolean hasMorePages(Object result) {
        return ((Page) result).hasMore();
    }

    @Override
    public void appendPage(Object page, List list) {
        appendPage((PAGE) page, (List<MODEL>) list);
    }

    /**
     * The page's items come back unchanged when diffing is on or the page has no item list.
     * Otherwise an item already in the list, or seen earlier in the same page, goes to
     * onDuplicates. Example: list [A,B] and page [B,C,C] give [C], with duplicates [B,C].
     */
    public List<MODEL> filterNewItems(PAGE page, List<MODEL> items) {
        List<MODEL> newData = page.getItems();
        if (newData == null || isDiffEnabled()) {
            return newData;
        } else {
            List<MODEL> uniqueNewData = new ArrayList<>();
            List<MODEL> duplicate = new ArrayList<>();
            for (MODEL model : newData) {
                if (items.contains(model) || uniqueNewData.contains(model)) {
                    duplicate.add(model);
                } else {
                    uniqueNewData.add(model);
                }
            }

            onDuplicates(page, duplicate);
            return uniqueNewData;
        }
    }

    public void appendPage(PAGE page, List<MODEL> items) {
        // A refresh empties the caller's list before filtering, so nothing from the earlier load
        // counts as a duplicate.
        if (isRefresh()) {
            List<MODEL> models = new ArrayList<>(items);
            items.clear();
        }

        List<MODEL> newItems = filterNewItems(page, items);
        // A page with no item list returns here without any callback, even when a refresh has just
        // emptied the list.
        if (newItems == null) {
            return;
        }
        // This snapshot is taken before the append so collectAddedItems can tell which items were
        // not already present.
        List<MODEL> prevItems = new ArrayList<>(items);
        if (pageCallback != null) {
            pageCallback.onPageLoaded(newItems, isRefresh());
        }
        items.addAll(newItems);
        List<MODEL> realNewItems = collectAddedItems(prevItems, items, newItems);
        lastResult = realNewItems;

        // A PageResultListener also receives the page and the filtered new items; a plain listener
        // gets only the whole list.
        if (listener instanceof PageResultListener) {
            ((PageResultListener<PAGE, MODEL>) listener).onPageResult(items, page, newItems);
        } else if (listener != null) {
            listener.onResult(items);
        }
    }

    // With diffing enabled all new items count; otherwise only those absent before and present now.
    private List<MODEL> collectAddedItems(List<MODEL> prevItems, List<MODEL> items, List<MODEL> newItems) {
        List<MODEL> added = new ArrayList<>();
        if (isDiffEnabled()) {
            return newItems;
        }
        for (MODEL model : newItems) {
            if (!prevItems.contains(model) && items.contains(model)) {
                added.add(model);
            }
        }
        return added;
    }

    public void onDuplicates(PAGE page, List<MODEL> items) {
        // ignored by default
    }

    @Override
    public boolean isDiffEnabled() {
        return !(this instanceof ExemptPresenter);
    }

    public interface PageLoadCallback<MODEL> {
        void onPageLoaded(List<MODEL> items, boolean reset);
    }

    public interface ListResultListener<M> {
        void onResult(List<M> items);
    }

    public interface PageResultListener<P, M> extends ListResultListener<M> {
        @Override
        void onResult(@NonNull List<M> items);

        void onPageResult(@NonNull List<M> items, @NonNull P page, @NonNull List<M> newItems);
    }
}
