/*
 * Draws a text view whose right compound drawable sits just after the text rather than at the
 * view's right edge. Before each draw, onDraw measures the text and both side drawables, moves the
 * right drawable's bounds leftward by the unused width, and then lets CompoundTextView draw as
 * usual.
 */
package com.velbeno.gifshow.detail.comment.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.kwai.robust.PatchProxy;

import textview.CompoundTextView;

public class DrawableRightNearToTextView extends CompoundTextView {
    public DrawableRightNearToTextView(Context context) {
        super(context);
    }

    public DrawableRightNearToTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (PatchProxy.applyVoidOneRefs(canvas, this, DrawableRightNearToTextView.class, "1")) {
            return;
        }
        // offset sums the horizontal space taken by everything except the text: the left drawable
        // width plus padding, then padding plus the right drawable width.
        int offset = 0;
        Drawable leftDrawable = getCompoundDrawables()[0];
        if (leftDrawable != null) {
            offset += leftDrawable.getIntrinsicWidth();
            offset += getCompoundDrawablePadding();
        }

        Drawable rightDrawable = getCompoundDrawables()[2];
        if (rightDrawable != null) {
            // measureText measures the whole string as one run.
            float textWidth = getPaint().measureText(getText().toString());
            offset += getCompoundDrawablePadding();
            offset += rightDrawable.getIntrinsicWidth();
            // Shift the right drawable back so it sits right after the text instead of at the view's edge.
            int drawableLeft = -(int) (getWidth() - (offset + textWidth));
            int drawableRight = drawableLeft + rightDrawable.getIntrinsicWidth();
            // Bounds are relative to where the view places the right drawable. For example, width
            // 300, no left drawable, padding 8, a drawable 20 wide and text 100 wide give offset
            // 28, left -172 and right -152.
            rightDrawable.setBounds(drawableLeft, 0, drawableRight, rightDrawable.getIntrinsicHeight());
        }

        // super.onDraw must run after setBounds, so that the shifted bounds are the ones drawn.
        super.onDraw(canvas);
    }
}
