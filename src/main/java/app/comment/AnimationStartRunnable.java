/*
 * Hides the presenter's static icon and shows and starts its animation view, at 1.2x speed when
 * fast is set.
 */
package app.comment;

import android.view.View;

import commentpresenter.CommentActionPresenter;

public final class AnimationStartRunnable implements Runnable {
    public final CommentActionPresenter owner;
    public final boolean fast;

    @Override
    public final void run() {
        CommentActionPresenter presenter = owner;
        boolean isFast = fast;
        presenter.iconView.setVisibility(View.INVISIBLE);
        if (isFast) {
            presenter.animationView.setSpeed(1.2F);
        }
        presenter.animationView.setVisibility(View.VISIBLE);
        // The end listener is added before playAnimation, so the end event is not missed, and it
        // gets the same fast flag.
        presenter.animationView.addAnimatorListener(new AnimationEndListener(presenter, isFast));
        presenter.animationView.playAnimation();
    }

    public AnimationStartRunnable(CommentActionPresenter owner, boolean fast) {
        this.owner = owner;
        this.fast = fast;
    }
}
