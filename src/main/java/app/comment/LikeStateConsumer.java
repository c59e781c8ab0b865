/*
 * Copies an updated comment's like and dislike flags onto the action presenter's buttons and then
 * refreshes its state.
 */
package app.comment;

import com.kuaishou.android.model.mix.QComment;
import com.kwai.robust.PatchProxy;
import commentpresenter.CommentActionPresenter;

import java.util.Objects;

import io.reactivex.functions.Consumer;

/**
 * 也是更新CommentActionPresenter的数据
 */
public final class LikeStateConsumer implements Consumer {
    public final CommentActionPresenter owner;

    @Override
    public final void accept(Object data) {
        CommentActionPresenter presenter = owner;
        QComment comment = (QComment) data;
        Objects.requireNonNull(presenter);
        // The body runs only when PatchProxy did not handle method 10.
        if (PatchProxy.applyVoidOneRefs(comment, presenter, CommentActionPresenter.class, "10") == false) {
            // The like button takes its selected state from mLiked, the dislike button from mDisliked.
            presenter.likeButton.setSelected(comment.mLiked);
            presenter.dislikeButton.setSelected(comment.mDisliked);
            // Called after both button selections have been updated.
            presenter.refreshState();
            // The like and dislike flags come from the incoming comment, but the self-comment
            // check uses the id of presenter.comment. true is pushed to loginSubject only when all
            // five checks pass.
            if (!presenter.loading && !presenter.isSelfComment(presenter.comment.mId) && comment.mDisliked && comment.mLiked && presenter.isLoggedIn()) {
                presenter.loginSubject.onNext(true);
            }
        }
    }

    public LikeStateConsumer(CommentActionPresenter owner) {
        this.owner = owner;
    }
}
