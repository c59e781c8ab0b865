package app.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import commentpresenter.CommentActionPresenter;

/** Ends the like animation of a row: the animation view goes, the static icon comes back. */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final CommentActionPresenter owner;
    public final boolean fast;

    public AnimationEndListener(CommentActionPresenter owner, boolean fast) {
        this.owner = owner;
        this.fast = fast;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        owner.animationView.removeAnimatorListener(this);
        if (fast) {
            owner.animationView.setSpeed(1.0F);
        }
        owner.animationView.setVisibility(View.GONE);
        owner.iconView.setVisibility(View.VISIBLE);
    }
}
