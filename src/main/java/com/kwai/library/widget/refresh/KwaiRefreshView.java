package com.kwai.library.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.widget.FrameLayout;

/**
 * Header of a RefreshLayout. A refresh started from the header itself (pendingRefresh set first)
 * is handed to the layout's refresh listener, as a finished pull is.
 */
public class KwaiRefreshView extends FrameLayout {
    public boolean pendingRefresh;
    public boolean refreshing;

    public KwaiRefreshView(Context context) {
        this(context, null);
    }

    public KwaiRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
        RefreshLayout layout = findRefreshLayout();
        if (layout != null) {
            layout.setRefreshing(refreshing);
        }
        if (refreshing && pendingRefresh) {
            pendingRefresh = false;
            if (layout != null) {
                layout.notifyRefresh();
            }
        }
    }

    /** Whether the header shows a style of its own rather than the default one. */
    public boolean hasCustomStyle() {
        return false;
    }

    private RefreshLayout findRefreshLayout() {
        ViewParent parent = getParent();
        while (parent != null && !(parent instanceof RefreshLayout)) {
            parent = parent.getParent();
        }
        return (RefreshLayout) parent;
    }

    /** Colours the loading arcs of the header with the style's colour. */
    public void setLoadingStyle(com.kwai.library.widget.refresh.path.LoadingStyle style) {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof com.kwai.library.widget.refresh.path.PathLoadingView) {
                ((com.kwai.library.widget.refresh.path.PathLoadingView) getChildAt(i)).setLoadingColor(style.color);
            }
        }
    }
}
