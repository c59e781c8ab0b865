/*
 * When a TimedCacheHolder emission arrives, shows an ellipsized comment in expanded form if the
 * presenter reports that it can expand.
 */
package app.comment;

import comment.model.TimedCacheHolder;
import commentpresenter.CommentTextPresenter;
import io.reactivex.functions.Consumer;

public final class ToggleRefreshConsumer implements Consumer {
    public final CommentTextPresenter owner;

    @Override
    public final void accept(Object data) {
        CommentTextPresenter presenter = owner;
        TimedCacheHolder holder = (TimedCacheHolder) data;
        boolean ellipsized = presenter.isEllipsized;
        // Text that fits its line limit, or that cannot expand, is left unchanged.
        if (ellipsized && presenter.isExpandable()) {
            presenter.showExpanded(presenter.comment, false);
        }

    }

    public ToggleRefreshConsumer(CommentTextPresenter owner) {
        this.owner = owner;
    }
}
