/*
 * Calls its single listener after every measure pass, handing over the measure specs the parent
 * gave.
 */
package com.velbeno.gifshow.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The text view of a comment row: tells a listener each time it has been measured. */
public class CommentTextView extends AppCompatTextView {
    private OnMeasureListener onMeasureListener;

    public interface OnMeasureListener {
        void onMeasured(int horizontal, int vertical);
    }

    public CommentTextView(Context context) {
        super(context);
    }

    public CommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnMeasureListener(OnMeasureListener listener) {
        onMeasureListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (onMeasureListener != null) {
            // Runs after super has measured, so the view's measured size is already set; the
            // arguments are the incoming specs, not that size.
            onMeasureListener.onMeasured(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
