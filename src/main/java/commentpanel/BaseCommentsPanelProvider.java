package commentpanel;

import com.velbeno.gifshow.comment.fragment.CommentsFragment;

import commentpresenter.CommentPresenter;

/** Supplies the pieces a comments panel is built from: the presenter of its comments fragment. */
public abstract class BaseCommentsPanelProvider {

    /** The presenter for the fragment's comments, or null when the panel needs none. */
    public abstract CommentPresenter createCommentPresenter(CommentsFragment fragment);
}
