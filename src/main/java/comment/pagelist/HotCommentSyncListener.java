/*
 * On each data change, moves the page list's loaded items into the hot-comment list right behind
 * the comment flagged as last hot. It then renumbers every entry's mRootCommentPosition, moves the
 * last-hot flag to the new tail and reloads the page. Both lists belong to the CommentPageListImpl
 * and are changed in place; the other callbacks defer to ListDataListenerDefaults.
 */
package comment.pagelist;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import java.util.List;

import list.paging.ListDataListener;
import list.paging.ListDataListenerDefaults;

/**
 * Places the loaded comments behind the last hot comment.
 */
public class HotCommentSyncListener implements ListDataListener {
    public final CommentPageListImpl page;

    public HotCommentSyncListener(CommentPageListImpl page) {
        this.page = page;
    }

    @Override
    public void onDataChanged(boolean firstPage, boolean fromCache) {
        if (PatchProxy.isSupport(HotCommentSyncListener.class) && PatchProxy.applyVoidTwoRefs(Boolean.valueOf(firstPage), Boolean.valueOf(fromCache), this, HotCommentSyncListener.class, "1")) {
            return;
        }
        List<QComment> items = this.page.pageList.getItems();
        List<QComment> list = this.page.hotComments;
        // Taking the hot comments out of the items keeps them from being added twice.
        items.removeAll(list);
        CommentPageListImpl page = this.page;
        // Index of the comment marked as the last hot one, 0 if none is marked.
        Object patchResult = PatchProxy.applyOneRefs(list, page, CommentPageListImpl.class, "35");
        int lastHotIndex;
        if (patchResult == PatchProxyResult.class) {
            lastHotIndex = 0;
            while (true) {
                if (lastHotIndex >= list.size()) {
                    // With no flagged comment the index falls back to 0, and an empty hot list
                    // then makes list.get(0) throw IndexOutOfBoundsException.
                    lastHotIndex = 0;
                    break;
                }
                if (list.get(lastHotIndex).getEntity().mIsLastHotComment) {
                    break;
                }
                lastHotIndex++;
            }
        } else {
            lastHotIndex = ((Number) patchResult).intValue();
        }
        // Example: hot list [A, B] with B flagged and items [C, D]. Once removeAll has taken B out
        // of items, indexOf gives -1, so C goes in at 1+1+0=2 and D at 3, giving [A, B, C, D], and
        // the flag lands on index 1+2+1-1=3, which is D.
        int indexOf = items.indexOf(list.get(lastHotIndex));
        list.get(lastHotIndex).getEntity().mIsLastHotComment = false;
        for (int i4 = indexOf + 1; i4 < items.size(); i4++) {
            list.add((lastHotIndex - indexOf) + i4, items.get(i4));
        }
        int i5 = 0;
        for (QComment qComment : list) {
            qComment.mRootCommentPosition = i5;
            i5++;
        }
        list.get(lastHotIndex + items.size() - indexOf - 1).getEntity().mIsLastHotComment = true;
        this.page.reload();
    }

    @Override
    public void onStartLoading(boolean firstPage, boolean fromCache) {
        ListDataListenerDefaults.onStartLoading(this, firstPage, fromCache);
    }

    @Override
    public void onDataModified(boolean changed) {
        ListDataListenerDefaults.onDataModified(this, changed);
    }

    @Override
    public void onError(boolean firstPage, Throwable error) {
        ListDataListenerDefaults.onError(this, firstPage, error);
    }

    @Override
    public boolean isActive() {
        return ListDataListenerDefaults.isActive(this);
    }
}
