/*
 * Drives a CommentEmojiSelectionBar.ItemAnimation from a ValueAnimator: on each frame the
 * animator's current value is cast to Float and passed to setAnimatedValue.
 */
package app.comment.emoji;

import android.animation.ValueAnimator;

import com.kwai.slide.play.detail.widget.CommentEmojiSelectionBar;

import java.util.Objects;

public final class EmojiBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final CommentEmojiSelectionBar.ItemAnimation target;

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        CommentEmojiSelectionBar.ItemAnimation target = this.target;
        Objects.requireNonNull(target);
        // An animator that produces non-Float values, such as an int animator, fails here with
        // ClassCastException.
        target.setAnimatedValue((Float) it.getAnimatedValue());
    }

    public EmojiBarAnimationListener(CommentEmojiSelectionBar.ItemAnimation target) {
        this.target = target;
    }
}
