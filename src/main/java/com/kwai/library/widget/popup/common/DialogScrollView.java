package com.kwai.library.widget.popup.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * Scroll view of a dialog body; tells its listener when it reaches or leaves the bottom edge.
 */
public class DialogScrollView extends ScrollView {

    /**
     * Called with the new state each time the view arrives at or leaves the bottom.
     */
    public interface OnScrollChangedListener {
        void onScrollEdgeChanged(boolean isScrolledToBottom);
    }

    public OnScrollChangedListener listener;
    /** Last state told to the listener; null before the first. */
    public Boolean scrolledToBottom;

    public DialogScrollView(Context context) {
        super(context);
    }

    public DialogScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the listener and tells it the current state at once.
     */
    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
        scrolledToBottom = null;
        checkEdge();
    }

    public boolean isScrolledToBottom() {
        if (getChildCount() == 0) {
            return true;
        }
        int visible = getHeight() - getPaddingTop() - getPaddingBottom();
        return getScrollY() + visible >= getChildAt(0).getHeight();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        checkEdge();
    }

    public void checkEdge() {
        if (listener == null) {
            return;
        }
        boolean atBottom = isScrolledToBottom();
        if (scrolledToBottom == null || scrolledToBottom != atBottom) {
            scrolledToBottom = atBottom;
            listener.onScrollEdgeChanged(atBottom);
        }
    }
}
