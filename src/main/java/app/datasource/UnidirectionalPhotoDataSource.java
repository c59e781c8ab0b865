/*
 * Adapts a PagedList into a BaseDataSource for a one-direction feed, copying the origin's items
 * into its own list each time a load finishes. The first request appends every origin item. A
 * later head page replaces the list with filtered, deduplicated items when none of the held items
 * appear in the origin, and appends otherwise. A non-head page appends getOriginItems. With
 * forceAddAll set, the whole origin list replaces the held items instead.
 */
package app.datasource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.annotation.NonNull;
import list.paging.BasePagedList;
import list.paging.PagedList;
import logging.GrootLogger;
import model.BaseModel;
import predicate.HostFragmentProvider;
import util.CollectionUtils;

/**
 * 单向列表的数据源适配类，数据来自 PagedList
 */
public class UnidirectionalPhotoDataSource<PAGE, MODEL extends BaseModel> extends BaseDataSource<PAGE, MODEL> {
    public UnidirectionalPhotoDataSource(@NonNull PagedList<PAGE, MODEL> pageList, HostFragmentProvider<MODEL> fragmentProvider) {
        super(pageList, null);
        // This runs after the field initializers, so it overrides the default true: an origin that
        // already holds items is not treated as a first request.
        isFirstRequest = pageList.getCount() <= 0;
    }

    @Override
    public boolean isLoadSucceed() {
        // Always reports false, whatever the loads did.
        return false;
    }

    public boolean isFirstRequest = true;
    public boolean forceAddAll = false;
    /**
     * When false, releaseOrigin leaves the PagedList unreleased.
     */
    public boolean shouldReleaseOnDetach = true;

    @Override
    public void doFinishLoading(boolean isHead, boolean isFirstPage) {
        GrootLogger.log("UnidirectionalDataSource", "doFinishLoading" + " pageList size: " + originDataSource.getCount() + " dataSource.size = " + size() + " firstPage = " + isHead + " mForceAddAll = " + forceAddAll);
        PAGE page = null;
        if (getOriginDataSource() instanceof BasePagedList) {
            page = ((BasePagedList<PAGE, MODEL>) getOriginDataSource()).getPage();
        }
        if (forceAddAll) {
            replaceAll(originDataSource.getItems());
        } else {
            // isHead becomes handleData's firstPage argument, and isFirstPage becomes its
            // emptyPageList argument.
            handleData(isFirstRequest, isHead, isFirstPage);
        }
    }

    protected void handleData(boolean isFirstRequest, boolean firstPage, boolean emptyPageList) {
        GrootLogger.log("UnidirectionalDataSource", "handleData isFirstRequest = " + isFirstRequest + " firstPage = " + firstPage);
        if (isFirstRequest) {
            addAll(originDataSource.getItems());
            // Cleared after the first append, so later head pages go through the refresh-or-append
            // check.
            this.isFirstRequest = false;
        } else {
            if (firstPage) {
                // Held [a,b] with origin [c,d] shares no item, so the list is refreshed. With
                // origin [b,c], b overlaps, so the items are appended.
                if (isPageReallyFirst()) {
                    GrootLogger.log("UnidirectionalDataSource", "handleData isReallyFirstPage");
                    List<MODEL> refreshData = filterAndDedupData(originDataSource.getItems());
                    // An empty result after filtering leaves the held list unchanged and sends no
                    // notification.
                    if (!CollectionUtils.isEmpty(refreshData)) {
                        clearAndAddAll(refreshData);
                        handleRefreshData(refreshData);
                    }
                } else {
                    GrootLogger.log("UnidirectionalDataSource", "handleData is not ReallyFirstPage");
                    addAll(originDataSource.getItems());
                    this.isFirstRequest = false;
                }
            } else {
                List<MODEL> lastPageData = getOriginItems();
                addAll(lastPageData);
            }
        }
    }

    protected boolean isPageReallyFirst() {
        // An empty or null held list, or a null origin, counts as a real first page.
        if (this.items2 == null || this.items2.size() <= 0) {
            return true;
        }
        if (originDataSource == null) {
            return true;
        }
        for (MODEL model : items2) {
            if (originDataSource.getItems().contains(model)) {
                return false;
            }
        }
        return true;
    }

    protected List<MODEL> filterAndDedupData(List<MODEL> itemList) {
        // Duplicates are found with contains, so equality decides them and the first occurrence
        // wins. Items rejected by filter are dropped.
        List<MODEL> refreshData = new ArrayList<>();
        for (MODEL model : itemList) {
            if (!refreshData.contains(model) && filter.apply(model)) {
                refreshData.add(model);
            }
        }
        return refreshData;
    }

    protected void handleRefreshData(List<MODEL> refreshData) {
        GrootLogger.log("UnidirectionalDataSource", "handleRefreshData, refreshData size = " + refreshData.size());
        // Reports positions 0 up to the refreshed item count as changed, then sends a general
        // data-change notification.
        listeners.notifyItemRangeChanged(items, 0, refreshData.size());
        notifyDataChanged();
    }

    @Override
    public void releaseOrigin() {
        if (shouldReleaseOnDetach && originDataSource != null) {
            originDataSource.release();
        }
    }

}
