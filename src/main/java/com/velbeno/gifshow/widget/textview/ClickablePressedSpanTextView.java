/*
 * Tracks a press on a clickable span from down to up. Down picks the span under the finger and
 * posts a long-press runnable. Up removes the runnable and clicks the span if the finger is still
 * on it and no long press was flagged. Touches that start off any span get the normal text view
 * handling.
 */
package com.velbeno.gifshow.widget.textview;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import app.textspan.LongPressRunnable;

/**
 * A text view whose clickable spans show a pressed state and take clicks and long presses: a tap
 * on a span clicks it, a press held past the long-press timeout goes to the span's own long click
 * or else to the view's.
 */
public class ClickablePressedSpanTextView extends TextView {
    /** The span under the current press, or null. */
    public ClickableSpan pressedSpan;
    public boolean spanPressed;
    public boolean longPressed;
    LongPressRunnable longPressRunnable;

    public ClickablePressedSpanTextView(Context context) {
        super(context);
    }

    public ClickablePressedSpanTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets both flags and redraws so the pressed look follows them; passing longPress true also
     * stops the click at release.
     */
    public void setSpanPressed(boolean pressed, boolean longPress) {
        spanPressed = pressed;
        longPressed = longPress;
        invalidate();
    }

    public void resetPressState() {
        setSpanPressed(false, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedSpan = findSpan(event);
                if (pressedSpan == null) {
                    break;
                }
                setSpanPressed(true, false);
                // Posted for the long-press timeout and removed on up or cancel, so it runs only
                // if the finger stays down that long.
                longPressRunnable = new LongPressRunnable(this);
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                return true;
            case MotionEvent.ACTION_UP:
                if (pressedSpan == null) {
                    break;
                }
                removeCallbacks(longPressRunnable);
                // Comparing with the span under the release point drops the click when the finger
                // has slid off the span before lifting.
                if (!longPressed && pressedSpan == findSpan(event)) {
                    pressedSpan.onClick(this);
                }
                pressedSpan = null;
                resetPressState();
                return true;
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                pressedSpan = null;
                resetPressState();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    ClickableSpan findSpan(MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null || !(getText() instanceof Spanned)) {
            return null;
        }
        // Moves the touch point into layout coordinates: a touch at x 50 with 10 px of left
        // padding and no scroll lands at 40.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // A tap past the end of a line's text, such as in the blank space to the right of a short
        // last line, finds no span instead of hitting the nearest character.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        // Only the first span covering that offset is used; the result is null when none covers
        // it, or when the text is not Spanned or not yet laid out.
        return spans.length > 0 ? spans[0] : null;
    }
}
