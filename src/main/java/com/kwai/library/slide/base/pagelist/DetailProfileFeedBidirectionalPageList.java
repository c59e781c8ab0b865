package com.kwai.library.slide.base.pagelist;

import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.ProfileFeedResponse;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import feed.OrientationSwitchMap;
import feed.PageListListener;
import io.reactivex.Observable;

/**
 * A user's profile feed read both ways from the viewed photo: NEXT pages are appended, PREV pages
 * (older positions before the photo) are put at the head. The data source set on it is told of a
 * first page (onLoaded), a next page (onItemsChanged), a previous page (onRefreshed) and errors.
 */
public class DetailProfileFeedBidirectionalPageList extends ProfileFeedPageList {

    public enum Orientation {
        PREV, NEXT, UNSPECIFIED
    }

    public int feedLevel;
    /** The way of the load running or last run. */
    public Orientation orientation = Orientation.UNSPECIFIED;
    /** Drop photos of a new page that the list already holds. */
    public boolean needFilterWithHistory;
    public boolean hasPrevious;
    public String prevCursor;
    public PageListListener<QPhoto> dataSource;

    public void setDataSource(PageListListener<QPhoto> dataSource) {
        this.dataSource = dataSource;
    }

    public boolean hasMorePage(Orientation way) {
        switch (OrientationSwitchMap.$SwitchMap$com$kwai$library$slide$base$pagelist$DetailProfileFeedBidirectionalPageList$Orientation$[way.ordinal()]) {
            case 1:
                return hasPrevious;
            case 2:
                return hasMore;
            default:
                return isFirstPage();
        }
    }

    /** Loads the page on that side; the first page whatever the side while none is loaded. */
    public void loadPage(Orientation way) {
        if (loading) {
            return;
        }
        orientation = page == null ? Orientation.UNSPECIFIED : way;
        load();
    }

    @Override
    public void loadMore() {
        if (hasMore) {
            loadPage(Orientation.NEXT);
        }
    }

    @Override
    public Observable<ProfileFeedResponse> createRequest() {
        if (isFirstPage()) {
            return request(0, null);
        }
        return orientation == Orientation.PREV ? request(2, prevCursor) : request(1, page.getCursor());
    }

    @Override
    public boolean hasMorePages(ProfileFeedResponse response) {
        if (isFirstPage() || orientation == Orientation.PREV) {
            hasPrevious = response.hasPrevious();
            prevCursor = response.mPrevCursor;
        }
        return orientation == Orientation.PREV && !isFirstPage() ? hasMore : response.hasMore();
    }

    @Override
    public void appendPage(ProfileFeedResponse response, List<QPhoto> items) {
        boolean first = isFirstPage();
        if (first) {
            items.clear();
        }
        List<QPhoto> fresh = new ArrayList<>();
        Set<String> known = new HashSet<>();
        for (QPhoto photo : items) {
            known.add(photo.getPhotoId());
        }
        for (QPhoto photo : response.getItems()) {
            if (!needFilterWithHistory || known.add(photo.getPhotoId())) {
                fresh.add(photo);
            }
        }
        lastResult = fresh;
        if (!first && orientation == Orientation.PREV) {
            items.addAll(0, fresh);
        } else {
            items.addAll(fresh);
        }
        remember();
    }

    @Override
    public void onLoadResult(LoadResult result) {
        boolean first = isFirstPage();
        ProfileFeedResponse previousPage = page;
        super.onLoadResult(result);
        if (!first && orientation == Orientation.PREV) {
            // The NEXT cursor stays that of the last page read forward.
            page = previousPage;
        }
        if (dataSource == null) {
            return;
        }
        List<QPhoto> loaded = new ArrayList<>(lastResult);
        if (first) {
            dataSource.onLoaded(loaded);
        } else if (orientation == Orientation.PREV) {
            dataSource.onRefreshed(loaded);
        } else {
            dataSource.onItemsChanged(loaded);
        }
    }

    @Override
    public void onLoadError(Throwable error) {
        boolean first = isFirstPage();
        super.onLoadError(error);
        if (dataSource != null) {
            dataSource.onError(first, error);
        }
    }
}
