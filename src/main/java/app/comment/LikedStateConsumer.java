/*
 * Plays the like animation when a true signal arrives and the presenter's comment is liked at that
 * moment.
 */
package app.comment;

import commentpresenter.CommentActionPresenter;
import io.reactivex.functions.Consumer;

import java.util.Objects;

public final class LikedStateConsumer implements Consumer {
    public final CommentActionPresenter owner;

    @Override
    public final void accept(Object data) {
        CommentActionPresenter presenter = this.owner;
        Boolean shouldPlay = (Boolean) data;
        Objects.requireNonNull(presenter);
        // Both a true signal and a liked comment are needed. mLiked is read when the signal
        // arrives, not when the subscription was made.
        if (shouldPlay && presenter.comment.mLiked) {
            presenter.playLikeAnimation(presenter.likeAnimation);
        }

    }

    public LikedStateConsumer(CommentActionPresenter owner) {
        this.owner = owner;
    }
}
