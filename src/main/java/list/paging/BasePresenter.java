package list.paging;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import schedulers.AppSchedulers;

/**
 * A paged list that loads its pages through createRequest: the first page when nothing is loaded
 * or after invalidate, the next one on loadMore. Results are appended on the main thread and the
 * registered DataEvents are told of each load.
 */
public abstract class BasePresenter<PAGE, MODEL> extends BasePagedList<PAGE, MODEL> {
    public PAGE page;
    public boolean hasMore = true;
    public boolean loading;
    public boolean refreshing;
    public int pageIndex;
    public Disposable loadDisposable;

    /** One emission of a page request; a request may emit a cached page before the network one. */
    public static class LoadResult {
        public final Object page;
        public final boolean fromCache;
        public final boolean hasMoreEmissions;

        public LoadResult(Object page, boolean fromCache, boolean hasMoreEmissions) {
            this.page = page;
            this.fromCache = fromCache;
            this.hasMoreEmissions = hasMoreEmissions;
        }
    }

    public abstract Observable<PAGE> createRequest();

    public abstract boolean hasMorePages(PAGE page);

    public abstract void appendPage(PAGE page, List<MODEL> items);

    @Override
    public PAGE getPage() {
        return page;
    }

    @Override
    public List<MODEL> getModels() {
        return items;
    }

    @Override
    public void addAt(int index, MODEL model) {
        add(index, model);
    }

    @Override
    public boolean hasMore() {
        return hasMore;
    }

    public boolean isLoading() {
        return loading;
    }

    /** True while the next load is of the first page. */
    public boolean isFirstPage() {
        return page == null || refreshing;
    }

    public boolean isRefresh() {
        return refreshing;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void loadMore() {
        if (!loading && hasMore) {
            load();
        }
    }

    /** The next load starts over at the first page; its result replaces the items. */
    @Override
    public void invalidate() {
        refreshing = true;
        pageIndex = 0;
    }

    /** Drops a running load and loads the first page again. */
    @Override
    public void reset() {
        cancelLoad();
        invalidate();
        load();
    }

    public void load() {
        Consumer<Disposable> onStart = page == null && !refreshing ? new InitConsumer(this)
                : refreshing ? new RefreshConsumer(this) : new LoadConsumer(this);
        loading = true;
        loadDisposable = createRequest()
                .compose(new ListTransformer(this))
                .observeOn(AppSchedulers.MAIN)
                .map(result -> new LoadResult(result, false, false))
                .doOnSubscribe(onStart)
                .subscribe(new ResultConsumer(this), new ErrorConsumer(this));
    }

    public void onLoadStarted() {
        stateHelper.notifyStartLoading(isFirstPage(), false);
    }

    public void onLoadResult(LoadResult result) {
        boolean firstPage = isFirstPage();
        PAGE newPage = (PAGE) result.page;
        hasMore = hasMorePages(newPage);
        appendPage(newPage, items);
        page = newPage;
        if (!result.hasMoreEmissions) {
            loading = false;
            refreshing = false;
            pageIndex++;
        }
        stateHelper.notifyChanged(firstPage);
        stateHelper.notifyFinishLoading(firstPage, result.fromCache);
    }

    public void onLoadError(Throwable error) {
        loading = false;
        stateHelper.notifyError(isFirstPage(), error);
    }

    public void cancelLoad() {
        if (loadDisposable != null) {
            loadDisposable.dispose();
        }
        loading = false;
    }

    @Override
    public void release() {
        cancelLoad();
        super.release();
    }
}
