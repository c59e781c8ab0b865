package callback;

import app.comment3.CommentLogBuilder;

import com.velbeno.gifshow.entity.QPhoto;

/** What a comment list's footer needs from the panel that shows the list: the photo, its log params and the comment editor. */
public abstract class CommentCallback {
    public final QPhoto photo;
    public final CommentLogBuilder logBuilder;

    public CommentCallback(QPhoto photo, CommentLogBuilder logBuilder) {
        this.photo = photo;
        this.logBuilder = logBuilder;
    }

    /** Opens the panel's comment editor (the empty guide's "comment now" button). */
    public abstract void openCommentEditor();
}
