/*
 * Runnable that delivers a long press to a ClickablePressedSpanTextView. It resets the press state
 * and marks the span pressed. A pressed span implementing EndCallback then gets its own
 * onLongClick; otherwise the view performs a normal long click.
 */
package app.textspan;

import android.text.style.ClickableSpan;

import com.velbeno.gifshow.widget.textview.ClickablePressedSpanTextView;

import spancallback.EndCallback;

public final class LongPressRunnable implements Runnable {
    public final ClickablePressedSpanTextView textView;

    public LongPressRunnable(ClickablePressedSpanTextView textView) {
        this.textView = textView;
    }

    @Override
    public final void run() {
        this.textView.resetPressState();
        this.textView.setSpanPressed(true, true);
        ClickableSpan span = this.textView.pressedSpan;
        if (span instanceof EndCallback) {
            ((EndCallback) span).onLongClick(this.textView);
        } else {
            this.textView.performLongClick();
        }
    }
}
