/*
 * Merges two paged comment requests, a hot-only one and a normal one, into the single list this
 * paged list exposes. hotComments is the working copy; reload copies it into items and notifies,
 * and hotCount marks how many of its leading entries are the hot block. When hot comments are
 * enabled, a refresh resets only the hot request, and its listener resets the page request once
 * the hot block is in place. Page results then go either straight into hotComments or, when a hot
 * block exists, through HotCommentSyncListener. Every request built while firstRequestBlocked is
 * true is routed through blockFirst, which holds it behind firstRequestBlock.
 */
package comment.pagelist;

import android.os.SystemClock;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.comment.CommentPageListConfig;
import com.velbeno.gifshow.entity.QPhoto;
import com.velbeno.gifshow.model.response.CommentResponse;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import comment.data.CommentSource;
import comment.data.CommentState;

import list.paging.BasePagedList;
import list.paging.ListDataListener;

/**
 * A photo's comments: the hot comments (one hot-only page) pinned at the top, the photo's comment
 * pages behind them, each new page inserted behind the last comment so far (HotCommentSyncListener).
 * The very first request waits for the first-request block, at most five seconds, and logs how long
 * it waited.
 */
public class CommentPageListImpl extends BasePagedList<CommentResponse, QComment> implements CommentPageList {
    public static final int INIT_MARKER = 0;

    public final QPhoto photo;
    public final QComment focusComment;
    public List<String> commentIds;
    /**
     * Never null: the constructor substitutes a default CommentPageListConfig when none is passed.
     */
    public final CommentPageListConfig config;
    /** The hot comments of the photo (one page). */
    public final PhotoCommentRequest hotList;
    /** The photo's comment pages. */
    public final PhotoCommentRequest pageList;
    /** The list as shown: the hot block, then the pages' comments. */
    public final List<QComment> hotComments = new ArrayList<>();
    /**
     * While true, blockFirst zips every request from either PhotoCommentRequest with
     * firstRequestBlock.
     */
    public boolean firstRequestBlocked = true;
    /**
     * Length of the hot block at the front of hotComments: it is set from the hot page's size and
     * reset to 0 by refreshComments and clearData. getHotCount clamps it to items.size().
     */
    public int hotCount;
    /**
     * -1 means no selection; updateSelection, selectPosition and scrollToTop set it.
     */
    public int selectIndex = -1;
    public boolean hotEnabled;
    public boolean replyEnabled = true;
    public boolean loadingShown;
    /**
     * Records whether the latest page delivery came from cache; prepareRefresh and clearCache set
     * it back to false.
     */
    public boolean fromCache;
    public RequestTiming requestTiming;
    public final CommentSource commentSource = new CommentSource();
    public final CommentState commentState = new CommentState();

    public CommentPageListImpl(QPhoto photo, QComment focusComment, List<String> commentIds, CommentPageListConfig cfg) {
        this.photo = photo;
        this.focusComment = focusComment;
        this.commentIds = commentIds;
        this.config = cfg != null ? cfg : new CommentPageListConfig();
        this.hotEnabled = this.config.mEnableHotComments;
        // Both requests override createRequest so that every request they build passes through
        // blockFirst.
        this.hotList = new PhotoCommentRequest(photo, true, this.config.mSortType) {
            @Override
            public Observable<CommentResponse> createRequest() {
                return blockFirst(super.createRequest());
            }
        };
        this.pageList = new PhotoCommentRequest(photo, false, this.config.mSortType) {
            @Override
            public Observable<CommentResponse> createRequest() {
                return blockFirst(super.createRequest());
            }
        };
        // The hot listener resets pageList, and the page listener's handling depends on whether
        // hotComments is empty, so the hot block decides where page items land.
        hotList.register(new HotBlockListener());
        pageList.register(new PagesListener(new HotCommentSyncListener(this)));
    }

    /** The first request of the list is held back by the first-request block. */
    public Observable<CommentResponse> blockFirst(Observable<CommentResponse> request) {
        if (!firstRequestBlocked) {
            return request;
        }
        // zip emits only after both the request and the block have emitted, so the response waits
        // for the block; CommentResponseCombiner produces the value passed on.
        return (Observable<CommentResponse>) Observable.zip(request, firstRequestBlock(), CommentResponseCombiner.INSTANCE);
    }

    /** Emits the time waited for the first request once it may go, or 5000 ms when it never may. */
    public Observable<Long> firstRequestBlock() {
        // Observable.just evaluates elapsedRealtime now, at assembly, so the measured wait also
        // counts any delay before subscription.
        Observable<Long> start = Observable.just(SystemClock.elapsedRealtime());
        // take(1) keeps only the first emission; if none arrives within 5 seconds, the fallback
        // stream emits 0 mapped through FiveSecondTimeout before FirstRequestLogger sees the
        // value.
        return (Observable<Long>) Observable.create(TrueEmitter.INSTANCE)
                .switchMap(new SourcePassthrough(start))
                .map(ElapsedTimeMapper.INSTANCE)
                .take(1)
                .timeout(5, TimeUnit.SECONDS, Observable.just(0L).map(FiveSecondTimeout.INSTANCE))
                .map(new FirstRequestLogger(this));
    }

    /** Tells this list's listeners of a load of either request. */
    private abstract class Forwarder implements ListDataListener {
        @Override
        public void onStartLoading(boolean firstPage, boolean cache) {
            // Both requests report start and error through the same stateHelper, so observers
            // cannot tell the hot and page loads apart.
            stateHelper.notifyStartLoading(firstPage, cache);
        }

        @Override
        public void onDataModified(boolean changed) {
        }

        @Override
        public void onError(boolean firstPage, Throwable error) {
            stateHelper.notifyError(firstPage, error);
        }

        @Override
        public boolean isActive() {
            return true;
        }
    }

    /** The hot page becomes the top block, its last comment the anchor; then the pages load. */
    private class HotBlockListener extends Forwarder {
        @Override
        public void onDataChanged(boolean firstPage, boolean cache) {
            // The hot block is replaced, not appended to, so a repeated hot load never duplicates
            // it.
            hotComments.clear();
            hotComments.addAll(hotList.getItems());
            hotCount = hotComments.size();
            // Must run after hotCount is updated, since the flag is placed at index hotCount - 1.
            updateHotFlags();
            // Publishes the hot block before pageList.reset, so page items arrive behind a block
            // that is already shown.
            reload();
            pageList.reset();
        }
    }

    private class PagesListener extends Forwarder {
        private final HotCommentSyncListener sync;

        PagesListener(HotCommentSyncListener sync) {
            this.sync = sync;
        }

        @Override
        public void onDataChanged(boolean firstPage, boolean cache) {
            fromCache = cache;
            // An empty hotComments also covers hot comments disabled or a hot page with no
            // comments.
            if (hotComments.isEmpty()) {
                // No hot block to insert behind: the pages are the list.
                hotComments.addAll(pageList.getItems());
                reload();
            } else {
                sync.onDataChanged(firstPage, cache);
            }
            // Finish is signalled for both branches, after items are updated.
            stateHelper.notifyFinishLoading(firstPage, cache);
        }
    }

    @Override
    public void reload() {
        // items is rebuilt wholesale from hotComments; notifyChanged(true) tells listeners the
        // whole list changed.
        items.clear();
        items.addAll(hotComments);
        stateHelper.notifyChanged(true);
    }

    @Override
    public void refreshComments() {
        hotComments.clear();
        hotCount = 0;
        // With hot enabled, the page request is not reset here; HotBlockListener resets it after
        // the hot page arrives.
        if (hotEnabled) {
            hotList.reset();
        } else {
            pageList.reset();
        }
    }

    @Override
    public void addComment(QComment comment) {
        // A new comment goes just behind the hot block: with hotCount 3 and 10 comments it lands
        // at index 3. The min keeps the index in range if hotComments shrank below hotCount.
        int at = Math.min(hotCount, hotComments.size());
        hotComments.add(at, comment);
        add(at, comment);
    }

    @Override
    public void insertComment(QComment comment) {
        int at = Math.min(hotCount, hotComments.size());
        hotComments.add(at, comment);
        add(at, comment);
    }

    @Override
    public void removeCommentById(long commentId) {
        String id = String.valueOf(commentId);
        // Iterates over a copy because remove changes items; every entry whose id matches is
        // removed, from both lists.
        for (QComment comment : new ArrayList<>(items)) {
            if (id.equals(comment.mId)) {
                hotComments.remove(comment);
                remove(comment);
            }
        }
    }

    @Override
    public void replaceComment(QComment comment) {
        for (int i = 0; i < items.size(); i++) {
            if (comment.mId != null && comment.mId.equals(items.get(i).mId)) {
                // indexOf uses QComment equality, so the hot copy is replaced only when the old
                // object is found there.
                int at = hotComments.indexOf(items.get(i));
                if (at >= 0) {
                    hotComments.set(at, comment);
                }
                set(i, comment);
            }
        }
    }

    @Override
    public void updateHotFlags() {
        for (int i = 0; i < hotComments.size(); i++) {
            // With hotCount 3, only index 2 is flagged; with hotCount 0 no index equals -1, so
            // nothing is flagged and earlier flags are cleared.
            hotComments.get(i).getEntity().mIsLastHotComment = i == hotCount - 1;
        }
    }

    @Override
    public int getSelectIndex() {
        return selectIndex;
    }

    @Override
    public void updateSelection(boolean updateFirst, boolean selectFirst) {
        if (updateFirst && focusComment != null) {
            // Yields -1 when the focus comment is not in items; selectFirst then falls back to 0
            // if items has any entry.
            selectIndex = items.indexOf(focusComment);
        }
        if (selectFirst && selectIndex < 0 && !items.isEmpty()) {
            selectIndex = 0;
        }
    }

    @Override
    public void selectPosition(int position) {
        selectIndex = position;
    }

    @Override
    public void scrollToTop() {
        selectIndex = 0;
    }

    @Override
    public void clearData() {
        hotComments.clear();
        hotCount = 0;
        hotList.clear();
        pageList.clear();
        clear();
    }

    @Override
    public int getCommentCount() {
        CommentResponse page = (CommentResponse) pageList.getPage();
        // Uses the server's total from the latest comment page, falling back to the photo's own
        // count before any page has loaded.
        return page != null ? page.mCommentCount : photo.numberOfComments();
    }

    @Override
    public int getTotalCount() {
        // Counts loaded replies too: two comments, one holding 3 sub-comments, give 5.
        int total = items.size();
        for (QComment comment : items) {
            if (comment.mSubComment != null && comment.mSubComment.mComments != null) {
                total += comment.mSubComment.mComments.size();
            }
        }
        return total;
    }

    @Override
    public boolean isRefreshing() {
        return hotList.isRefreshing() || pageList.isRefreshing();
    }

    @Override
    public void resetPaging() {
        hotList.invalidate();
        pageList.invalidate();
    }

    @Override
    public void prepareRefresh() {
        resetPaging();
        fromCache = false;
    }

    @Override
    public void invalidate() {
        prepareRefresh();
    }

    @Override
    public void reset() {
        refreshComments();
    }

    @Override
    public QComment getFirstComment() {
        return items.isEmpty() ? null : items.get(0);
    }

    @Override
    public int getNormalCount() {
        return items.size() - getHotCount();
    }

    @Override
    public int getHotCount() {
        return Math.min(hotCount, items.size());
    }

    @Override
    public List<QComment> getHotComments() {
        return new ArrayList<>(items.subList(0, getHotCount()));
    }

    @Override
    public boolean isHotFirst() {
        return getHotCount() > 0;
    }

    @Override
    public int getCursorOffset() {
        return getHotCount();
    }

    @Override
    public boolean isEmptyState() {
        return items.isEmpty() && !isLoading();
    }

    @Override
    public int getPageCount() {
        return pageList.getPageIndex();
    }

    @Override
    public boolean hasCommentIds() {
        return commentIds != null && !commentIds.isEmpty();
    }

    @Override
    public void setCommentIds(List<String> commentIds) {
        this.commentIds = commentIds;
    }

    @Override
    public boolean hasMoreComments() {
        return pageList.hasMore();
    }

    @Override
    public boolean hasMore() {
        // && binds tighter than ||, so this is true while hot comments are enabled but no hot page
        // has arrived yet, or while the page request has more.
        return hotEnabled && hotCount == 0 && hotList.getPage() == null || pageList.hasMore();
    }

    @Override
    public boolean canLoadMore() {
        return !isLoading() && hasMore();
    }

    @Override
    public void loadMore() {
        // Before either request has a page, loading more starts from a full refresh rather than
        // from a page cursor.
        if (hotList.getPage() == null && pageList.getPage() == null) {
            refreshComments();
        } else {
            pageList.loadMore();
        }
    }

    @Override
    public void setFilterFlags(boolean hotEnabled, boolean replyEnabled) {
        this.hotEnabled = hotEnabled;
        this.replyEnabled = replyEnabled;
    }

    @Override
    public boolean isReplyEnabled() {
        return replyEnabled;
    }

    @Override
    public boolean isHotListEnabled() {
        return hotEnabled;
    }

    @Override
    public void setRequestTiming(RequestTiming requestTiming) {
        this.requestTiming = requestTiming;
    }

    @Override
    public CommentSource getCommentSource() {
        return commentSource;
    }

    @Override
    public CommentState getCommentState() {
        return commentState;
    }

    @Override
    public boolean isFromCache() {
        return fromCache;
    }

    @Override
    public void clearCache() {
        fromCache = false;
        // Dropping both cursors makes the next load of each request start from its first page.
        pageList.cursor = null;
        hotList.cursor = null;
    }

    @Override
    public void showLoadingState() {
        loadingShown = true;
        stateHelper.notifyStartLoading(true, false);
    }

    @Override
    public void hideLoadingState() {
        loadingShown = false;
        stateHelper.notifyChanged(false);
    }

    @Override
    public boolean isLoading() {
        // loadingShown keeps the list loading while a loading state shown by showLoadingState is
        // up, even with neither request in flight.
        return loadingShown || hotList.isLoading() || pageList.isLoading();
    }

    @Override
    public void stopLoading() {
        hotList.cancelLoad();
        pageList.cancelLoad();
        loadingShown = false;
    }

    @Override
    public int getLastIndex() {
        return items.size() - 1;
    }

    @Override
    public List<QComment> getComments() {
        return getItems();
    }

    @Override
    public void notifyChanged() {
        stateHelper.notifyChanged(false);
    }

    @Override
    public void release2() {
        // The list's own state is released before both underlying requests.
        release();
        hotList.release();
        pageList.release();
    }

    @Override
    public CommentResponse getPage() {
        return (CommentResponse) pageList.getPage();
    }

    @Override
    public List<QComment> getModels() {
        return items;
    }

    @Override
    public void addAt(int index, QComment model) {
        add(index, model);
    }
}
