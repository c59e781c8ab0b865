/*
 * Sizes a FrameLayout to its first child as that child is drawn after scaling, not as it was
 * measured. Disabling the resize keeps the normal FrameLayout size.
 */
package com.kwai.feature.post.api.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** FrameLayout that takes the scaled size of its first child, unless resizing is disabled. */
public class ResizeFrameLayout extends FrameLayout {
    private boolean mDisableResize;

    public ResizeFrameLayout(Context context) {
        super(context);
    }

    public ResizeFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDisableResize(boolean disableResize) {
        mDisableResize = disableResize;
        // Requests layout so the new rule applies on the next measure.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first so the child has measured sizes to read.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mDisableResize || getChildCount() == 0) {
            return;
        }
        View child = getChildAt(0);
        // A 200x100 child at scale 1.5 gives 300x150, and a width of 101 at scale 0.5 gives 50.5,
        // which rounds to 51.
        setMeasuredDimension(Math.round(child.getMeasuredWidth() * child.getScaleX()),
                Math.round(child.getMeasuredHeight() * child.getScaleY()));
    }
}
