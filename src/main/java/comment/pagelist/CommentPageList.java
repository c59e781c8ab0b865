/*
 * Declares the paged comment list built on PagedList, which holds comment responses as pages and
 * QComment objects as items. Alongside paging it covers adding, inserting, replacing and removing
 * comments, selection, hot-comment counts and lists, loading and refresh state, cache and paging
 * resets, filter flags, and the comment ids, source and state the list works with.
 */
package comment.pagelist;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.gifshow.network.degrade.RequestTiming;
import com.velbeno.gifshow.model.response.CommentResponse;

import java.util.List;

import comment.data.CommentSource;
import comment.data.CommentState;

import list.paging.PagedList;

/**
 * The type arguments match those of PhotoCommentRequest, whose appendPage merges each
 * CommentResponse page into a list of QComment items.
 */
public interface CommentPageList extends PagedList<CommentResponse, QComment> {

    void addComment(QComment addAction);

    void removeCommentById(long commentId);

    void updateHotFlags();

    int getSelectIndex();

    void updateSelection(boolean updateFirst, boolean selectFirst);

    void insertComment(QComment addAction);

    void selectPosition(int position);

    void clearData();

    void replaceComment(QComment addAction);

    int getCommentCount();

    boolean isRefreshing();

    void refreshComments();

    void resetPaging();

    QComment getFirstComment();

    int getNormalCount();

    int getHotCount();

    List<QComment> getHotComments();

    boolean isEmptyState();

    int getPageCount();

    boolean hasCommentIds();

    boolean hasMoreComments();

    void setFilterFlags(boolean hotEnabled, boolean replyEnabled);

    boolean isReplyEnabled();

    boolean isHotListEnabled();

    void setRequestTiming(RequestTiming requestTiming);

    void setCommentIds(List<String> commentIds);

    CommentSource getCommentSource();

    CommentState getCommentState();

    boolean isFromCache();

    void prepareRefresh();

    void scrollToTop();

    void clearCache();

    boolean isHotFirst();

    int getCursorOffset();

    void showLoadingState();

    void hideLoadingState();

    int getLastIndex();

    List<QComment> getComments();

    boolean isLoading();

    void stopLoading();

    int getTotalCount();

    void reload();

    void notifyChanged();

    boolean canLoadMore();

    void release2();
}
