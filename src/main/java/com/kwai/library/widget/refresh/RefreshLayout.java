package com.kwai.library.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout of the list pages. Its content (the list) sits in a frame, over which one
 * tips view (loading, empty or error) at a time is shown with z(View) and removed with l().
 */
public class RefreshLayout extends SwipeRefreshLayout {
    public final FrameLayout contentFrame;
    public View contentView;
    public View tipsView;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        contentFrame = new FrameLayout(context);
        addView(contentFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The frame itself never scrolls: a pull refreshes only when the list is at its top.
        setOnChildScrollUpCallback((parent, child) -> contentView != null && contentView.canScrollVertically(-1));
    }

    /** Puts the list (the scrolling content) into the layout, under any tips view. */
    public void setContentView(View view) {
        if (contentView != null) {
            contentFrame.removeView(contentView);
        }
        contentView = view;
        contentFrame.addView(view, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the tips view over the content, in place of the current one. */
    public void z(View tips) {
        l();
        tipsView = tips;
        if (tips.getParent() instanceof ViewGroup) {
            ((ViewGroup) tips.getParent()).removeView(tips);
        }
        contentFrame.addView(tips, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the current tips view, if any. */
    public void l() {
        if (tipsView != null) {
            contentFrame.removeView(tipsView);
            tipsView = null;
        }
    }
}
