/*
 * Claims every nested scroll that has a vertical component and passes each non-zero vertical
 * pre-scroll delta to one optional listener. It then hands the same call to RelativeLayout. The
 * listener is a single public field, and each set call replaces it.
 */
package com.kwai.component.tabs.panel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/** Panel content root that reports vertical nested scrolls of its children. */
public class TabsPanelNestedParentRelativeLayout extends RelativeLayout {

    public interface OnNestedScrollListener {
        void onNestedScroll(int dy);
    }

    public OnNestedScrollListener nestedScrollListener;

    public TabsPanelNestedParentRelativeLayout(Context context) {
        super(context);
    }

    public TabsPanelNestedParentRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnNestedScrollListener(OnNestedScrollListener listener) {
        nestedScrollListener = listener;
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // The pre-scroll callbacks only arrive after this returns true, so a purely horizontal
        // scroll returns false and is never reported.
        return (axes & View.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        // Zero deltas are dropped, so the listener hears only real vertical movement. The listener
        // call leaves consumed untouched, and the super call then runs with the same arguments.
        if (nestedScrollListener != null && dy != 0) {
            nestedScrollListener.onNestedScroll(dy);
        }
        super.onNestedPreScroll(target, dx, dy, consumed);
    }
}
