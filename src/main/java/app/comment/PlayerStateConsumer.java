/*
 * Turns an integer state signal into player control: 1 stops the presenter's player, and any other
 * value starts it.
 */
package app.comment;

import commentpresenter.CommentPlayerPresenter;
import io.reactivex.functions.Consumer;

public final class PlayerStateConsumer implements Consumer {
    public final CommentPlayerPresenter owner;

    @Override
    public final void accept(Object data) {
        CommentPlayerPresenter presenter = this.owner;
        Integer state = (Integer) data;
        // If the holder has no player yet, the signal is dropped.
        if (presenter.playerHolder.player != null) {
            if ((state).intValue() == 1) {
                presenter.playerHolder.player.stop();
            } else {
                presenter.playerHolder.player.start();
            }
        }

    }

    public PlayerStateConsumer(CommentPlayerPresenter owner) {
        this.owner = owner;
    }
}
