/*
 * One-shot View.OnLayoutChangeListener that holds a CommentEmojiSelectionBar and a Runnable. Once
 * a caller adds it to a view, the next layout change puts the action on that view's message queue
 * instead of running it inside the layout callback.
 */
package app.comment.emoji;

import android.view.View;

import com.kwai.robust.PatchProxy;
import com.kwai.slide.play.detail.widget.CommentEmojiSelectionBar;

public class PostLayoutListener implements View.OnLayoutChangeListener {
    public final CommentEmojiSelectionBar bar;
    public final Runnable action;

    public PostLayoutListener(CommentEmojiSelectionBar bar, Runnable action) {
        this.bar = bar;
        this.action = action;
    }

    // Fires once: detaches itself on the first layout change and posts the action to the view.
    @Override
    public void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // When PatchProxy.applyVoid returns true the method returns early, so the listener stays
        // attached and nothing is posted.
        if (PatchProxy.isSupport(PostLayoutListener.class)
                && PatchProxy.applyVoid(
                        new Object[] {
                            v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom
                        },
                        this,
                        PostLayoutListener.class,
                        "1")) {
            return;
        }

        // Removing before posting means a relayout caused by the action cannot run it a second
        // time.
        v.removeOnLayoutChangeListener(this);
        v.post(action);
    }
}
