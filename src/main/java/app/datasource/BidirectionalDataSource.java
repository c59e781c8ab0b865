/*
 * Mirrors a paged list through BaseDataSource and passes the page-list callbacks it receives
 * (refreshed, loaded, items changed, error) on to its own listener list, listeners2. Its
 * doFinishLoading only logs sizes, so the local list changes only through the inherited mutation
 * methods. reset2 runs the base teardown and then drops the page listeners. It always reports no
 * pending request and a successful load.
 */
package app.datasource;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.annotation.NonNull;
import feed.PageListListener;
import list.paging.PagedList;
import logging.GrootLogger;
import model.BaseModel;
import predicate.HostFragmentProvider;

public class BidirectionalDataSource<PAGE, MODEL extends BaseModel> extends BaseDataSource<PAGE, MODEL> implements PageListListener<MODEL> {

    /**
     * Copy-on-write, so a listener added during delivery does not disturb the loop in progress.
     * Listeners are called in the order they were added, and a listener added twice hears each
     * event twice.
     */
    public final List<PageListListener<MODEL>> listeners2 = new CopyOnWriteArrayList<>();

    @Override
    public boolean hasMore() {
        Object result = PatchProxy.apply(null, this, BidirectionalDataSource.class, "4");
        if (result != PatchProxyResult.class) {
            return (Boolean) result;
        }
        return super.hasMore();
    }

    @Override
    public void loadMore() {
        if (PatchProxy.applyVoid(null, this, BidirectionalDataSource.class, "3")) {
            return;
        }
        super.loadMore();
    }
    @Override
    public void doFinishLoading(boolean firstPage, boolean empty) {
        if (PatchProxy.isSupport(BidirectionalDataSource.class) && PatchProxy.applyVoidTwoRefs(Boolean.valueOf(firstPage), Boolean.valueOf(empty), this, BidirectionalDataSource.class, "5")) {
            return;
        }
        GrootLogger.log("BidirectionalDataSource", "doFinishLoading pageList size: " + this.originDataSource.getCount() + " dataSource.size = " + size() + " firstPage = " + firstPage);
    }


    @Override
    public void reset2() {
        if (PatchProxy.applyVoid(null, this, BidirectionalDataSource.class, "11")) {
            return;
        }
        super.reset2();
        // Cleared after the base teardown, once the subscription to the origin has been removed.
        this.listeners2.clear();
    }

    /** Adds a listener told of each page event after this source has handled it. */
    public void addPageListListener(PageListListener<MODEL> listener) {
        listeners2.add(listener);
    }

    @Override
    public void onRefreshed(List<MODEL> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, BidirectionalDataSource.class, "8")) {
            return;
        }
        for (PageListListener<MODEL> listener : listeners2) {
            listener.onRefreshed(list);
        }
    }

    @Override
    public void onLoaded(List<MODEL> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, BidirectionalDataSource.class, "7")) {
            return;
        }
        for (PageListListener<MODEL> listener : listeners2) {
            listener.onLoaded(list);
        }
    }

    @Override
    public void onItemsChanged(List<MODEL> list) {
        if (PatchProxy.applyVoidOneRefs(list, this, BidirectionalDataSource.class, "9")) {
            return;
        }
        for (PageListListener<MODEL> listener : listeners2) {
            listener.onItemsChanged(list);
        }
    }

    public BidirectionalDataSource(@NonNull PagedList<PAGE, MODEL> pagedList, HostFragmentProvider<MODEL> hostFragmentProvider) {
        super(pagedList, null);
    }

    @Override
    public void onError(boolean firstPage, Throwable error) {
        if (!PatchProxy.isSupport(BidirectionalDataSource.class) || !PatchProxy.applyVoidTwoRefs(Boolean.valueOf(firstPage), error, this, BidirectionalDataSource.class, "10")) {
            for (PageListListener<MODEL> listener : listeners2) {
                listener.onError(firstPage, error);
            }
        }
    }

    @Override
    public boolean isRequestPending() {
        return false;
    }

    @Override
    public boolean isLoadSucceed() {
        // Reports success whatever the state of the origin.
        return true;
    }

    @Override
    public void reset() {

    }
}
