/*
 * Merges a page of sub-comments from a CommentResponse into the comment tree as an RxJava mapping
 * step, then passes the same response on. The merge target is the parent of the comment given at
 * construction. Returned children are re-parented to that target and appended to its
 * SubCommentInfo list, and then the stored cursor and the visible count are updated.
 */
package app.comment.ui;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.android.model.mix.SubCommentInfo;
import com.kwai.robust.PatchProxy;
import com.velbeno.gifshow.model.response.CommentResponse;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import util.TextChecks;

public final class SubCommentMerger implements Function {
    public final QComment parent;

    public SubCommentMerger(QComment parent) {
        this.parent = parent;
    }

    @Override
    public final Object apply(Object object) {
        QComment qComment = this.parent;
        CommentResponse commentResponse = (CommentResponse) object;
        QComment parentComment = qComment.mParent;
        // PatchProxy can take over the whole merge, keyed on CommentNavigator; when it does, the
        // response passes through unchanged.
        if (!PatchProxy.applyVoidTwoRefs(parentComment, commentResponse, null, CommentNavigator.class, "27")) {
            SubCommentInfo subComment = parentComment.mSubComment;
            String cursor = commentResponse.mCursor;
            List<QComment> subComments = commentResponse.mSubComments;
            if (subComments != null) {
                // Each returned child gets the merge target as its parent, so later navigation
                // from the child reaches the right comment.
                for (QComment child : subComments) {
                    child.mParent = parentComment;
                }
            }
            // The list is created lazily so the append has a target; parentComment.mSubComment
            // itself must be non-null.
            if (subComment.mComments == null) {
                subComment.mComments = new ArrayList();
            }
            subComment.addAll(subComments);
            // This runs before the new cursor is stored, so it sees the previous cursor on the
            // SubCommentInfo.
            CommentNavigator.updateSubCommentState(parentComment);
            subComment.mCursor = cursor;
            // With a non-empty cursor the count becomes the merged list size, so 3 stored plus 5
            // returned gives 8; an empty cursor leaves the count unchanged.
            if (!TextChecks.isEmpty(cursor)) {
                parentComment.mSubCommentCount = parentComment.mSubComment.mComments.size();
            }
        }
        return commentResponse;
    }
}
