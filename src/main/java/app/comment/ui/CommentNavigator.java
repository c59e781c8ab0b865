package app.comment.ui;

import com.kuaishou.android.model.mix.QComment;
import com.kuaishou.android.model.mix.SubCommentInfo;
import com.velbeno.gifshow.model.response.CommentResponse;

import java.util.ArrayList;

/** Comment helpers of the comment screens. */
public class CommentNavigator {
    /** Marker constant read when comment lists are built. */
    public static final int INIT_FLAG = 0;

    /**
     * Attaches a root comment to the page it came with: the page's replies to it get it as parent
     * and are listed under it, in page order.
     */
    public static void attachComment(QComment comment, CommentResponse page) {
        if (page.mSubComments == null || comment.mId == null) {
            return;
        }
        for (QComment reply : page.mSubComments) {
            if (reply != null && comment.mId.equals(reply.mRootCommentId)) {
                reply.mParent = comment;
                if (comment.mSubComment == null) {
                    comment.mSubComment = new SubCommentInfo();
                }
                if (comment.mSubComment.mComments == null) {
                    comment.mSubComment.mComments = new ArrayList<>();
                }
                comment.mSubComment.mComments.add(reply);
            }
        }
    }
}
