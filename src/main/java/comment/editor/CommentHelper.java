/*
 * Static helpers that take a CommentCallback and a comment, with or without an index. Both bodies
 * are empty, so the callback is never invoked.
 */
package comment.editor;

import com.kuaishou.android.model.mix.QComment;

// No-op default implementations for CommentCallback.
public final class CommentHelper {
    public static void bindComment(final CommentCallback commentCallback, QComment comment) {
    }

    public static void bindCommentAt(final CommentCallback commentCallback, int idx, QComment comment) {
    }
}
