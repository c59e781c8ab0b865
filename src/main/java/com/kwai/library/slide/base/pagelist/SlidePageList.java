package com.kwai.library.slide.base.pagelist;

import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;

import java.util.List;

import list.paging.PagedList;

/** The paged photo list behind a slide (detail) feed, as profile data sources hand it out. */
public interface SlidePageList<PAGE> extends PagedList<PAGE, QPhoto> {

    boolean isPageEmpty();

    /** Loads the first page again. */
    void refreshPage();

    /** The photo the feed is opened at; with refresh, the first page loads again. */
    void updatePhoto(QPhoto photo, boolean refresh);

    /** What the page showing the list is doing: refreshing, loading more, preloading. */
    void setRefreshing(boolean refreshing);

    void setLoading(boolean loading);

    void setPreloading(boolean preloading);

    /** The user whose feed this is. */
    void setUser(User user);

    /** The photos of the user loaded before (empty when none). */
    List<QPhoto> getCachedPhotos(String userId);
}
