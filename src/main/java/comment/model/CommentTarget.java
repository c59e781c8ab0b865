/*
 * Immutable pair of a comment and a boolean flag, both fixed in the constructor.
 */
package comment.model;

import com.kuaishou.android.model.mix.QComment;

public class CommentTarget {
    public final QComment comment;
    public final boolean flagged;

    public CommentTarget(QComment qcomment, boolean flagged) {
        this.comment = qcomment;
        this.flagged = flagged;
    }
}
