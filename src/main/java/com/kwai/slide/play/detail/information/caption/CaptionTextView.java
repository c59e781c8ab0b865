/*
 * Touch handling follows one link from finger down to finger up. Down records the span under the
 * touch and claims the gesture only if there is one. Up runs that span only if the finger lifts
 * over the same span, and cancel drops it. Returning false in the other cases lets the container
 * handle the event.
 */
package com.kwai.slide.play.detail.information.caption;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Caption text whose links (topics, mentions) take taps: a tap on a link runs it; a tap anywhere
 * else is left to the caption's container (fold/unfold, the photo page).
 */
public class CaptionTextView extends AppCompatTextView {
    private ClickableSpan pressedSpan;

    public CaptionTextView(Context context) {
        super(context);
    }

    /**
     * Turns view coordinates into a text offset by taking off the padding and adding the scroll,
     * then returns the first ClickableSpan covering that offset.
     */
    public ClickableSpan findSpanAt(float x, float y) {
        Layout layout = getLayout();
        // Before layout, or for plain unstyled text, there can be no link to hit.
        if (layout == null || !(getText() instanceof Spanned)) {
            return null;
        }
        int line = layout.getLineForVertical((int) y - getTotalPaddingTop() + getScrollY());
        int offset = layout.getOffsetForHorizontal(line, x - getTotalPaddingLeft() + getScrollX());
        ClickableSpan[] spans = ((Spanned) getText()).getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedSpan = findSpanAt(event.getX(), event.getY());
                return pressedSpan != null;
            case MotionEvent.ACTION_UP:
                ClickableSpan span = pressedSpan;
                pressedSpan = null;
                // Checking the span again at the lift point means dragging off a link cancels the
                // tap; for example, down on a topic and up on plain text runs nothing.
                if (span != null && span == findSpanAt(event.getX(), event.getY())) {
                    span.onClick(this);
                    return true;
                }
                return false;
            case MotionEvent.ACTION_CANCEL:
                pressedSpan = null;
                return false;
            default:
                return pressedSpan != null;
        }
    }
}
