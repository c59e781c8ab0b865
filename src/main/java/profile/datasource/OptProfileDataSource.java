/*
 * Feeds a profile photo list from a DetailProfileFeedBidirectionalPageList, which pages both
 * forward and backward, and exposes it through PhotoDataSource. The constructor registers the
 * instance with the page list, and reset2 removes that link. Paging, refresh and state flags are
 * forwarded to the page list. Load results come back through onLoaded, onItemsChanged and
 * onRefreshed, which rebuild the item list, append to it or prepend to it. Rebuilds and appends go
 * through replaceAll and addAll, which drop duplicates and items the filter rejects.
 */
package profile.datasource;

import com.kwai.framework.model.user.User;
import com.kwai.library.slide.base.pagelist.DetailProfileFeedBidirectionalPageList;
import com.velbeno.gifshow.entity.QPhoto;

import app.datasource.BidirectionalDataSource;

import java.util.ArrayList;
import java.util.List;

import utility.CollectionUtils;

import logging.GrootLogger;

import model.BaseModel;

import androidx.annotation.NonNull;

public class OptProfileDataSource extends BidirectionalDataSource<com.velbeno.gifshow.model.response.ProfileFeedResponse, QPhoto> implements PhotoDataSource<QPhoto> {
    private static final String TAG = "OptProfileDataSource";

    /**
     * Anchor photo set by updatePhoto; while it is null, getUserId returns null and loadCache does
     * nothing.
     */
    public QPhoto photo;
    public DetailProfileFeedBidirectionalPageList pageList;

    @Override
    public QPhoto getPhoto() {
        return this.photo;
    }

    @Override
    public String getUserId() {
        return photo != null ? photo.getUserId() : null;
    }

    @Override
    public boolean isPageEmpty() {
        return pageList.isPageEmpty();
    }

    @Override
    public int getCount2() {
        return size();
    }


    @Override
    public boolean hasMore() {
        return pageList.hasMorePage(DetailProfileFeedBidirectionalPageList.Orientation.NEXT);
    }

    /**
     * Asks for the NEXT page only while the page list reports one; otherwise nothing is requested.
     */
    @Override
    public void loadMore() {
        if (hasMore()) {
            pageList.loadPage(DetailProfileFeedBidirectionalPageList.Orientation.NEXT);
        }
    }

    /**
     * Does not clear items: it requests the PREV page when isRequestPending reports that one
     * exists.
     */
    @Override
    public void reset() {
        if (isRequestPending()) {
            pageList.loadPage(DetailProfileFeedBidirectionalPageList.Orientation.PREV);
        }
    }

    @Override
    public void reset2() {
        super.reset2();
        pageList.setDataSource(null);
    }

    @Override
    public List<QPhoto> getItems() {
        return copyItems();
    }

    @Override
    public void refresh() {
        pageList.refreshPage();
    }

    /**
     * True while the page list has more pages in the PREV direction, which is what reset checks.
     */
    @Override
    public boolean isRequestPending() {
        return pageList.hasMorePage(DetailProfileFeedBidirectionalPageList.Orientation.PREV);
    }


    @Override
    public com.kwai.library.slide.base.pagelist.SlidePageList getPageList() {
        return pageList;
    }

    @Override
    public void loadCache() {
        if (photo == null) {
            return;
        }
        GrootLogger.log(TAG, "loadCache... " + (photo == null ? "null" : photo.toString()));
        //不管分页大小，先全部清空掉
        clearItems(true);
        List<QPhoto> cacheItems = pageList.getCachedPhotos(photo.getUserId());
        if (!CollectionUtils.isEmpty(cacheItems)) {
            // If the cache lacks the anchor photo, the anchor is put first: cache [B, C] with
            // photo A gives A, B, C, while cache [B, A] stays B, A. An empty cache leaves the list
            // empty, anchor included.
            if (!cacheItems.contains(photo)) {
                addItem(photo, true);
            }
            addAllInternal(cacheItems, true);
        }
    }


    public OptProfileDataSource(@NonNull DetailProfileFeedBidirectionalPageList pageList) {
        super(pageList, null);
        this.pageList = pageList;
        // Links the page list back to this source; reset2 undoes the link by passing null.
        pageList.setDataSource(this);
    }


    @Override
    public void setRefreshing(boolean isRefreshing) {
        pageList.setRefreshing(isRefreshing);
    }

    @Override
    public void setLoading(boolean isLoading) {
        pageList.setLoading(isLoading);
    }

    @Override
    public void setPreloading(boolean isPreloading) {
        pageList.setPreloading(isPreloading);
    }

    @Override
    public void setUser(User curUser) {
        pageList.setUser(curUser);
    }


    /**
     * Rebuilds from the incoming list alone, skipping repeats and filtered-out items, so [A, A, B]
     * with B rejected becomes [A] and returns true. If the input is empty or everything is
     * rejected, the current items stay untouched and false is returned.
     */
    @Override
    public boolean replaceAll(@NonNull List<QPhoto> items) {
        GrootLogger.log(TAG, "replaceAll begin... ");
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }
        int added = 0;
        ArrayList<QPhoto> copy = new ArrayList<>();
        for (QPhoto item : items) {
            if (copy.contains(item)) {
                continue;
            }
            if (filter.apply(item)) {
                copy.add(item);
                ++added;
            }
        }
        if (!CollectionUtils.isEmpty(copy)) {
            clearAndAddAll(copy);
        }
        GrootLogger.log(TAG, "replaceAll end... ");
        return added != 0;
    }

    @Override
    public boolean addAll(@NonNull List<QPhoto> items) {
        GrootLogger.log(TAG, "addAll begin... ");
        if (CollectionUtils.isEmpty(items)) {
            return false;
        }
        int added = 0;
        // Starting from the current items makes photos already present count as duplicates: items
        // [A, B] plus input [B, C] gives [A, B, C] and true, while input [B] rebuilds the same
        // list and returns false.
        ArrayList<QPhoto> copy = new ArrayList<>(this.items);
        for (QPhoto item : items) {
            if (copy.contains(item)) {
                continue;
            }
            if (this.filter.apply(item)) {
                copy.add(item);
                ++added;
            }
        }
        if (!CollectionUtils.isEmpty(copy)) {
            clearAndAddAll(copy);
        }
        GrootLogger.log(TAG, "addAll end... ");
        return added != 0;
    }

    @Override
    public void onLoaded(List<QPhoto> data) {
        GrootLogger.log(TAG, "onLoadFirstPageSuccess... photos size = " + data.size());
        // The list is rebuilt before the superclass callback runs, so that callback sees the new
        // first page.
        replaceAll(data);
        super.onLoaded(data);
    }

    @Override
    public void onItemsChanged(List<QPhoto> data) {
        // Appends the origin source's items rather than data, which is only logged and passed on;
        // photos already shown are skipped by addAll.
        List<QPhoto> moreItems = getOriginItems();
        GrootLogger.log(TAG, "onLoadNextPageSuccess... photos size = " + data.size() + " moreItems size = " + (moreItems == null ? "null" : moreItems.size()));
        if (moreItems != null) {
            addAll(moreItems);
        }
        super.onItemsChanged(data);
    }


    @Override
    public void onRefreshed(List<QPhoto> data) {
        List<QPhoto> moreItems = getOriginItems();
        GrootLogger.log(TAG, "onLoadPrevPageSuccess... photos size = " + data.size() + " moreItems size = " + (moreItems == null ? "null" : moreItems.size()));
        if (moreItems != null) {
            // Previous-page results go to the front of the list rather than the end.
            addDataFromHead(moreItems);
        }
        super.onRefreshed(data);
    }

    @Override
    public void updatePhoto(QPhoto photo, boolean shouldClear) {
        GrootLogger.log(TAG, "updatePhoto, " + (photo == null ? "null" : photo.toString()) + " shouldClear = " + shouldClear);
        // The anchor is stored before the page list is told, so getUserId already reflects it;
        // with shouldClear false the existing items are kept.
        this.photo = photo;
        if (shouldClear) {
            //不管分页大小，先全部清空掉
            clearItems(true);
        }
        pageList.updatePhoto(photo, false);
    }

    @Override
    public boolean replace(int itemIndex, @NonNull BaseModel newItem, boolean syncFilterAll) {
        GrootLogger.log(TAG, "replace begin... ");
        QPhoto newPhoto = (QPhoto) newItem;
        // With syncFilterAll, the origin source first gets the new photo at the old photo's
        // position, so the origin changes even when the visible replace below returns false.
        if (syncFilterAll && this.originDataSource != null) {
            QPhoto oldItem = this.get(itemIndex);
            int index = this.originDataSource.indexOf(oldItem);
            originDataSource.set(index, newPhoto);
        }
        // For items [A, B], replace(1, C) gives [A, C] and true; replace(1, A) returns false
        // because A already sits at index 0; replace(0, A) succeeds.
        if (filter.apply(newPhoto) && !CollectionUtils.isEmpty(items) && (!items.contains(newPhoto) || items.indexOf(newPhoto) == itemIndex)) {
            items.set(itemIndex, newPhoto);
            GrootLogger.log(TAG, "replace end... ");
            return true;
        } else {
            return false;
        }
    }
}
