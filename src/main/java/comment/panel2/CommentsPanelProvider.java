/*
 * Supplies the comments panel's presenter, but createCommentPresenter always returns null, so
 * callers get no presenter from this provider.
 */
package comment.panel2;

import com.velbeno.gifshow.comment.fragment.CommentsFragment;

import commentpanel.BaseCommentsPanelProvider;
import commentpresenter.CommentPresenter;

public class CommentsPanelProvider extends BaseCommentsPanelProvider {

    @Override
    public CommentPresenter createCommentPresenter(CommentsFragment fragment) {
        return null;
    }
}
