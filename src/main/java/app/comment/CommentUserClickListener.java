/*
 * Click handler that opens CommentNavigator with the footer presenter's activity, photo and
 * comment.
 */
package app.comment;

import android.app.Activity;
import android.view.View;

import app.comment.ui.CommentNavigator;
import com.kuaishou.android.model.mix.QComment;
import com.kwai.framework.model.user.User;
import com.velbeno.gifshow.entity.QPhoto;
import commentpresenter.CommentFooterPresenter;

public final class CommentUserClickListener implements View.OnClickListener {
    public final CommentFooterPresenter owner;

    @Override
    public final void onClick(View view) {
        CommentFooterPresenter presenter = owner;
        User user = presenter.comment.getUser() == null ? new User("", "", "", "", null) : presenter.comment.getUser();
        Activity activity = presenter.getActivity();
        QPhoto photo = presenter.photo;
        QComment comment = presenter.comment;
        // The comment's own user is passed as the target. The reply-to listener instead builds a
        // User from the comment's reply-to fields.
        CommentNavigator.open(activity, photo, comment, comment.getUser());
    }

    public CommentUserClickListener(CommentFooterPresenter owner) {
        this.owner = owner;
    }
}
