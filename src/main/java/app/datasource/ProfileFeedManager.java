/*
 * Decides which data source a feed pager shows, drives load-more with a bounded retry after
 * errors, and can switch the pager to a profile feed once that feed's first page arrives. The
 * constructor registers this object as data observer of the current source and as callback of the
 * page controller, and attaches a data-set observer that stores item snapshots in one of two
 * trackers. When a profile source is built, pageListener or loadListener reacts to its loads. Both
 * read selectedPhoto, sourceType and the one-shot shouldUpdateCurrentFeed flag, and call
 * replaceFeed only while currentDataSource is the profile source.
 */
package app.datasource;

import android.database.DataSetObserver;

import com.kwai.library.slide.base.pagelist.DetailProfileFeedBidirectionalPageList;
import com.kwai.library.slide.base.pagelist.ProfileFeedPageList;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.ProfileFeedResponse;

import java.util.List;

import androidx.annotation.NonNull;
import callback.ProfileFeedCallback;
import config2.StateFlags;
import controller.FeedPageController;
import feed.PageListListener;
import list.paging.DataEvent;
import logging.GrootLogger;
import model.BaseModel;
import profile.datasource.OptProfileDataSource;
import profile.datasource.PhotoDataSource;
import profile.datasource.ProfileDataSource;
import tracker.FeedChangeTracker;

public class ProfileFeedManager implements DataEvent, PageCallback, ProfileFeedCallback {
    /**
     * Number of load-more retries made after errors. isItemLoaded compares it with maxRetryCount,
     * and onError sets it back to 0 once it has reached that limit.
     */
    public int retryCount;
    public final FeedPageController pageController;
    public BaseDataSource<?, QPhoto> currentDataSource;
    public BaseDataSource<?, QPhoto> backupDataSource;
    public BaseDataSource<?, QPhoto> defaultDataSource;
    public PhotoDataSource<QPhoto> miniWindowDataSource;

    public BaseDataSource<ProfileFeedResponse, QPhoto> profileDataSource;
    public int pendingSourceType = -1;
    /**
     * One-shot flag passed as the last argument of replaceFeed; the first-page handlers read it
     * and then clear it, so it affects at most one replacement.
     */
    public boolean shouldUpdateCurrentFeed;
    /**
     * Passed to replaceFeed. The error handlers switch feeds only when it is nonzero.
     */
    public int sourceType = 0;
    /**
     * Photo the profile feed should open on. When the profile source does not contain it, the
     * handlers use the pager's current photo instead.
     */
    public QPhoto selectedPhoto;
    public RetryInterceptor retryInterceptor;
    /**
     * State passed to the last isItemLoaded call that started a load. The value 3 marks an error
     * retry, and onStartLoading resets it to 1 for a first-page load.
     */
    public int requestState = 1;
    /**
     * With the default 0 and retryCount at 0, the retry branch in isItemLoaded never starts a load
     * until this is raised.
     */
    public int maxRetryCount = 0;
    /**
     * Snapshots of the feed source's items, taken at construction and on each pager data change
     * while a non-PhotoDataSource is current.
     */
    public FeedChangeTracker feedSnapshots = new FeedChangeTracker();
    /**
     * Snapshots taken on pager data changes while the current source is a PhotoDataSource.
     */
    public FeedChangeTracker miniWindowSnapshots = new FeedChangeTracker();

    /**
     * All three source fields start as the same instance, so the backup and default sources equal
     * the current source until one of the fields is reassigned.
     */
    public ProfileFeedManager(@NonNull BaseDataSource<?, QPhoto> currentDataSource,
                              @NonNull FeedPageController feedPager, StateFlags retryPolicy) {
        this.currentDataSource = currentDataSource;
        this.backupDataSource = currentDataSource;
        this.defaultDataSource = currentDataSource;
        this.pageController = feedPager;
        // A profile source is built only for a non-null, active policy. A closed policy uses the
        // bidirectional page list with pageListener, and any other policy uses the plain page list
        // with loadListener as observer.
        if (retryPolicy != null && retryPolicy.isActive()) {
            if (retryPolicy.closed) {
                DetailProfileFeedBidirectionalPageList profileFeedPageList = new DetailProfileFeedBidirectionalPageList();
                profileFeedPageList.feedLevel = retryPolicy.level;
                profileFeedPageList.orientation = DetailProfileFeedBidirectionalPageList.Orientation.UNSPECIFIED;
                profileFeedPageList.needFilterWithHistory = retryPolicy.isLive;
                profileDataSource = new OptProfileDataSource(profileFeedPageList);
                ((OptProfileDataSource) profileDataSource).addPageListListener(pageListener);
            } else {
                ProfileFeedPageList profileFeedPageList = new ProfileFeedPageList();
                profileDataSource = new ProfileDataSource(profileFeedPageList);
                profileDataSource.addObserver(loadListener);
            }
            // The profile source also serves as the mini-window source.
            miniWindowDataSource = (PhotoDataSource) profileDataSource;
        }
        // Registration comes before the first snapshot, so the tracker starts from the items
        // present when wiring finishes.
        this.currentDataSource.addObserver(this);
        this.pageController.registerDataSetObserver(dataSetObserver);
        this.pageController.registerCallback(this);
        feedSnapshots.update(currentDataSource.copyItems());
    }

    @Override
    public BaseDataSource<?, QPhoto> getCurrentDataSource() {
        // The branch only picks the log message, which says whether the mini-window source or the
        // feed source is current; the same instance is returned either way.
        if (currentDataSource instanceof PhotoDataSource) {
            GrootLogger.log("DataSourceManager", "getCurrentDataSource:  当前是小窗的dataSource");
        } else {
            GrootLogger.log("DataSourceManager", "getCurrentDataSource:  当前是FEED的dataSource");
        }
        return currentDataSource;
    }

    @Override
    public BaseDataSource<?, QPhoto> getDefaultDataSource() {
        return defaultDataSource;
    }

    public int getSourceType() {
        return sourceType;
    }

    @Override
    public void onReset() {
        // Resets only an idle source that still has a request pending, so a load already in flight
        // is not reset.
        if (!currentDataSource.isLoading() && currentDataSource.isRequestPending()) {
            currentDataSource.reset();
        }
    }

    @Override
    public int indexOfPhoto(@NonNull BaseModel photo) {
        // The cast requires a QPhoto; any other BaseModel throws ClassCastException.
        return currentDataSource.indexOf((QPhoto) photo);
    }

    public void setShouldUpdateCurrentFeed(boolean shouldUpdateCurrentFeed) {
        this.shouldUpdateCurrentFeed = shouldUpdateCurrentFeed;
    }

    @Override
    public void onRefresh(boolean isRetry) {
        currentDataSource.refresh(isRetry);
    }

    /**
     * Starts a load-more and returns true, or returns false when the source is busy or has no more
     * data. Any state other than 3 loads at once. State 3 loads only while retries remain: with
     * maxRetryCount 2, retryCount goes 0→1 and 1→2 with loads, and at 2 the method returns false.
     */
    @Override
    public boolean isItemLoaded(int requestState) {
        if (!currentDataSource.isLoading() && currentDataSource.hasMore()) {
            if (requestState != 3) {
                GrootLogger.log("DataSourceManager", "LoadMoreDecision loadMore requestState: " + requestState);
                this.requestState = requestState;
                currentDataSource.loadMore();
                return true;
            }
            if (retryCount < maxRetryCount) {
                GrootLogger.log("DataSourceManager", "LoadMoreDecision request retry by onError: " + requestState);
                retryCount++;
                this.requestState = requestState;
                currentDataSource.loadMore();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onError(boolean isEmpty, Throwable e) {
        // Errors on an empty list are ignored, so no retry is triggered for them.
        if (isEmpty) {
            return;
        }
        // A failed retry tries again through isItemLoaded, which enforces the limit. Other
        // failures retry only when the pager is on its last page and no interceptor blocks it.
        if (requestState == 3) {
            isItemLoaded(3);
        } else if (pageController.isLastPage()) {
            if (retryInterceptor == null || !retryInterceptor.isIntercepted()){
                //达到最大重试次数后，将重试次数重置为0
                if (retryCount >= maxRetryCount) {
                    retryCount = 0;
                }
                // After a reset this starts a new round. With max 2 and retryCount 2, the count
                // becomes 0 and then 1 as loadMore runs.
                isItemLoaded(3);
            }
        }
    }

    @Override
    public void onStartLoading(boolean isEmpty, boolean isHead) {
        if (isEmpty) {
            // A fresh first-page load clears any earlier retry state (3), so later errors are not
            // treated as retries.
            requestState = 1;
        }
    }

    @Override
    public void onFinishLoading(boolean isEmpty, boolean isHead) {
    }

    @Override
    public void onDataModified(boolean emptyList) {
    }

    /**
     * Runs on each pager data change and copies the current source's items into the tracker that
     * matches the source kind.
     */
    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (currentDataSource instanceof PhotoDataSource) {
                miniWindowSnapshots.update(currentDataSource.copyItems());
            } else {
                feedSnapshots.update(currentDataSource.copyItems());
            }
        }
    };

    /**
     * Listener attached only to the OptProfileDataSource built for a closed policy; it acts on a
     * loaded page and on errors.
     */
    public PageListListener<QPhoto> pageListener = new PageListListener<QPhoto>() {
        @Override
        public void onLoaded(List<QPhoto> photos) {
            GrootLogger.log("DataSourceManager", "profile feed onLoadFirstPageSuccess... photos size = " + (photos == null ? null : photos.size()));
            // The flag is read and cleared before anything else, so a later load cannot reuse it.
            boolean shouldUpdateCurrentFeed2 = shouldUpdateCurrentFeed;
            setShouldUpdateCurrentFeed(false);
            QPhoto selectedPhoto2 = selectedPhoto;
            if (currentDataSource == profileDataSource) {
                // An index of -1 or below means the selected photo is missing from the profile
                // source, so the pager's current photo is used.
                if (profileDataSource.indexOf(selectedPhoto2) <= -1) {
                    selectedPhoto2 = pageController.getCurrentPhoto();
                    GrootLogger.log("DataSourceManager", "profile feed onFinishLoading... selectPhoto error, selectedPhoto: " + (selectedPhoto == null ? "null" : selectedPhoto.toString()) + " modify selectedPhoto:" + (selectedPhoto2 == null ? "null" : selectedPhoto2.toString()));
                }
            }
            GrootLogger.log("DataSourceManager", "profile feed onFinishLoading... replaceFeed "
                    + " sourceType = " + sourceType
                    + " currentPhoto = " + (selectedPhoto == null ? "null" : selectedPhoto.toString())
                    + " selectedPhoto = " + (selectedPhoto2 == null ? "null" : selectedPhoto2.toString())
                    + " shouldUpdateCurrentFeed = " + shouldUpdateCurrentFeed2);
            // If another source is current, the loaded data stays in the profile source and the
            // pager is left as it is.
            if (currentDataSource == profileDataSource) {
                pageController.replaceFeed(
                        profileDataSource,
                        selectedPhoto2,
                        sourceType,
                        -1,
                        shouldUpdateCurrentFeed2);
            }
        }

        @Override
        public void onItemsChanged(List<QPhoto> items) {

        }

        @Override
        public void onRefreshed(List<QPhoto> photos) {

        }

        @Override
        public void onError(boolean isFirst, Throwable throwable) {
            GrootLogger.log("DataSourceManager", "profile feed onError... sourceType = " + sourceType);
            // When the first profile load fails and sourceType is nonzero, the pager still
            // switches to the profile source, using the original selectedPhoto and no feed update.
            if (sourceType != 0 && currentDataSource == profileDataSource && isFirst) {
                GrootLogger.log("DataSourceManager", "profile feed onError... replaceFeed, profileDataSource count = " + (profileDataSource == null ? "null" : profileDataSource.size()));
                pageController.replaceFeed(
                        profileDataSource,
                        selectedPhoto,
                        sourceType,
                        -1,
                        false);
            }
        }
    };

    /**
     * Observer for the ProfileDataSource built for a non-closed policy. Here isEmpty marks the
     * first page, as in the other handlers.
     */
    public DataEvent loadListener = new DataEvent() {
        @Override
        public void onFinishLoading(boolean isEmpty, boolean isHead) {
            GrootLogger.log("DataSourceManager", "profile feed onFinishLoading... firstPage = " + isEmpty);
            QPhoto selectPhoto;
            boolean shouldUpdateCurrentFeed2 = false;
            // Only the first page consumes the update flag and checks selectedPhoto. Later pages
            // keep the pager's current photo and pass false.
            if (isEmpty) {
                shouldUpdateCurrentFeed2 = shouldUpdateCurrentFeed;
                setShouldUpdateCurrentFeed(false);
                selectPhoto = selectedPhoto;
                if (currentDataSource == profileDataSource) {
                    if (profileDataSource.indexOf(selectPhoto) <= -1) {
                        selectPhoto = pageController.getCurrentPhoto();
                        GrootLogger.log("DataSourceManager", "profile feed onFinishLoading... selectPhoto error, selectedPhoto: " + (selectedPhoto == null ? "null" : selectedPhoto.toString()) + " modify selectedPhoto:" + (selectPhoto == null ? "null" : selectPhoto.toString()));
                    }
                }
            } else {
                selectPhoto = pageController.getCurrentPhoto();
            }
            GrootLogger.log("DataSourceManager", "profile feed onFinishLoading... replaceFeed "
                    + " sourceType = " + sourceType
                    + " currentPhoto = " + (selectedPhoto == null ? "null" : selectedPhoto.toString())
                    + " selectedPhoto = " + (selectPhoto == null ? "null" : selectPhoto.toString())
                    + " shouldUpdateCurrentFeed = " + shouldUpdateCurrentFeed2);
            if (currentDataSource == profileDataSource) {
                pageController.replaceFeed(
                        profileDataSource,
                        selectPhoto,
                        sourceType,
                        -1,
                        shouldUpdateCurrentFeed2);
            }
        }

        @Override
        public void onDataModified(boolean emptyList) {
        }

        @Override
        public void onStartLoading(boolean isEmpty, boolean isHead) {
        }

        @Override
        public void onError(boolean isEmpty, Throwable throwable) {
            GrootLogger.log("DataSourceManager", "profile feed onError... sourceType = " + sourceType);
            if (sourceType != 0 && currentDataSource == profileDataSource && isEmpty) {
                GrootLogger.log("DataSourceManager", "profile feed onError... replaceFeed, profileDataSource count = " + (profileDataSource == null ? "null" : profileDataSource.size()));
                pageController.replaceFeed(
                        profileDataSource,
                        selectedPhoto,
                        sourceType,
                        -1,
                        false);
            }
        }
    };

}
