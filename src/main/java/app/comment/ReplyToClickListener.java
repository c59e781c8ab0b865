/*
 * Click handler for the reply-to name. It opens CommentNavigator with a User built from the
 * comment's reply-to id and name, and leaves the other fields null.
 */
package app.comment;

import android.app.Activity;
import android.view.View;

import app.comment.ui.CommentNavigator;
import com.google.common.base.Optional;
import com.kuaishou.android.model.mix.QComment;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;
import commentpresenter.CommentFooterPresenter;

public final class ReplyToClickListener implements View.OnClickListener {
    public final CommentFooterPresenter owner;

    @Override
    public final void onClick(View view) {
        CommentFooterPresenter presenter = owner;
        User user = Optional.fromNullable(presenter.comment.getUser()).or(new User("", "", "", "", null));
        Activity activity = presenter.getActivity();
        QPhoto photo = presenter.photo;
        QComment comment = presenter.comment;
        // The target is built from mReplyToUserId and mReplyToUserName, not from the comment's
        // author, so the navigator opens the replied-to user.
        CommentNavigator.open(activity, photo, comment, new User(comment.mReplyToUserId, comment.mReplyToUserName, null, null, null));
    }

    public ReplyToClickListener(CommentFooterPresenter owner) {
        this.owner = owner;
    }
}
