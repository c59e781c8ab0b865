/*
 * Reschedules a polling runnable on the editor fragment's handler whenever the watched view's
 * bottom edge changes.
 */
package ca3;

import android.view.View;

import com.velbeno.plugin.emotion.fragment.KeyboardPreDrawListener;

/** Restarts the editor's keyboard polling when the text field's bottom moves. */
public class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final KeyboardPreDrawListener listener;
    public final Runnable poll;

    public LayoutChangeListener(KeyboardPreDrawListener listener, Runnable poll) {
        this.listener = listener;
        this.poll = poll;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
            int oldRight, int oldBottom) {
        // Changes to width or top alone leave the pending poll untouched.
        if (bottom == oldBottom) {
            return;
        }
        // Removing first keeps one pending copy of poll, which runs 50 ms after the latest move.
        listener.fragment.handler.removeCallbacks(poll);
        listener.fragment.handler.postDelayed(poll, 50L);
    }
}
