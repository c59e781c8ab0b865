/*
 * Receives notice that a comment was added, or changed at an index.
 */
package comment.editor;

import com.kuaishou.android.model.mix.QComment;

public interface CommentCallback {
    void onCommentAdded(QComment comment);
    void onCommentChanged(int idx, QComment comment);
}
