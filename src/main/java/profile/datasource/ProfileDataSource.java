/*
 * Feeds a profile photo list from a SlidePageList and exposes it through PhotoDataSource. Refresh,
 * state flags and user changes are forwarded to the page list. Items change through updatePhoto,
 * loadCache and doFinishLoading. Each finished load rebuilds the visible list from the origin
 * source's items via replaceAll, which drops duplicates and photos the filter rejects.
 */
package profile.datasource;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;

import app.datasource.UnidirectionalPhotoDataSource;

import java.util.ArrayList;
import java.util.List;

import utility.CollectionUtils;

import logging.GrootLogger;

import model.BaseModel;

import androidx.annotation.NonNull;

public class ProfileDataSource extends UnidirectionalPhotoDataSource<com.velbeno.gifshow.model.response.ProfileFeedResponse, QPhoto> implements PhotoDataSource<QPhoto> {
    private static final String TAG = "ProfileDataSource";

    /**
     * Set by updatePhoto and read by getUserId and loadCache; while it is null, getUserId returns
     * null and loadCache does nothing.
     */
    public QPhoto photo;
    public com.kwai.library.slide.base.pagelist.SlidePageList pageList;

    public ProfileDataSource(@NonNull com.kwai.library.slide.base.pagelist.SlidePageList pageList) {
        super(pageList, null);
        this.pageList = pageList;
    }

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
    public List<QPhoto> getItems() {
        return copyItems();
    }


    @Override
    public void refresh() {
        pageList.refreshPage();
    }

    @Override
    public void updatePhoto(QPhoto photo, boolean shouldClear) {
        GrootLogger.log(TAG, "updatePhoto, " + (photo == null ? "null" : photo.toString()) + " shouldClear = " + shouldClear);
        // Stored before the page list call; when shouldClear is false, the current items are left
        // in place.
        this.photo = photo;
        if (shouldClear) {
            //不管分页大小，先全部清空掉
            clearItems(true);
        }
        pageList.updatePhoto(photo, false);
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
            // The anchor goes first only when the cache lacks it: cache [B, C] with photo A gives
            // A, B, C, while cache [B, A] keeps B, A. An empty cache leaves the cleared list
            // empty.
            if (!cacheItems.contains(photo)) {
                addItem(photo, true);
            }
            addAllInternal(cacheItems, true);
        }
    }



    /**
     * Builds the new list only from the input: [A, A, B] with B rejected by the filter yields [A]
     * and true. Empty input, or nothing passing the filter, leaves the current items and returns
     * false.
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
        // Seeding with the current items makes existing photos skip: items [A, B] plus [B, C]
        // becomes [A, B, C] and true, while [B] alone rebuilds [A, B] and returns false.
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

    /**
     * isFirstPage and isCache only feed the log. Every finish logs the current items and then
     * rebuilds from the origin source's full list; if nothing in the origin passes the filter, the
     * previous items remain.
     */
    @Override
    public void doFinishLoading(boolean isFirstPage, boolean isCache) {
        GrootLogger.log(TAG, "dataSource doFinishLoading size: " + (originDataSource == null ? 0 : originDataSource.getCount()) + " beforeAdd dataSource size = " + size() + " firstPage = " + isFirstPage + " isCache = " + isCache);
        List<QPhoto> dataSourceCopy = copyItems();
        printList("firstPage 遍历dataSource...", dataSourceCopy);
        replaceAll(originDataSource.getItems());
    }

    /**
     * Logs the message, then either an empty notice or the size followed by one line per photo.
     */
    private void printList(String message, List<QPhoto> list) {
        GrootLogger.log(TAG, message);
        if (CollectionUtils.isEmpty(list)) {
            GrootLogger.log(TAG, "printList, but list is empty");
        } else {
            GrootLogger.log(TAG, message + " size = " + list.size());
            for (QPhoto item : list) {
                GrootLogger.log(TAG, item.toString());
            }
        }
    }

    @Override
    public boolean replace(int itemIndex, @NonNull BaseModel newItem, boolean syncFilterAll) {
        GrootLogger.log(TAG, "replace begin... ");
        QPhoto newPhoto = (QPhoto) newItem;
        if (syncFilterAll && this.originDataSource != null) {
            // The origin position is found from the photo now at itemIndex, so it has to be read
            // before items is changed.
            QPhoto oldItem = this.get(itemIndex);
            int index = this.originDataSource.indexOf(oldItem);
            originDataSource.set(index, newPhoto);
        }
        // The visible list changes only if the new photo passes the filter, the list is non-empty
        // and the photo is not already in it at another position; otherwise false is returned, though the origin
        // source may already be changed.
        if (filter.apply(newPhoto) && !CollectionUtils.isEmpty(items) && (!items.contains(newPhoto) || items.indexOf(newPhoto) == itemIndex)) {
            // For items [A, B], replace(1, C) gives [A, C], while replace(1, A) fails because A is
            // at index 0.
            items.set(itemIndex, newPhoto);
            GrootLogger.log(TAG, "replace end... ");
            return true;
        } else {
            return false;
        }
    }

}
