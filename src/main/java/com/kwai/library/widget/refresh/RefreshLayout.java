package com.kwai.library.widget.refresh;

import android.animation.Animator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.refresh.HolidayBackgroundUpdater;
import refreshconfig.RefreshConfig;

/**
 * Pull-to-refresh layout of the list pages. Its content (the list) sits in a frame, over which one
 * tips view (loading, empty or error) at a time is shown with showTipsView(View) and removed with
 * removeTipsView().
 */
public class RefreshLayout extends SwipeRefreshLayout {
    public final FrameLayout contentFrame;
    public View contentView;
    public View tipsView;
    /** Header drawn while pulling and refreshing, when the page gives one; null otherwise. */
    public KwaiRefreshView refreshView;
    /** Holiday picture behind the list, shown while the refresh config turns it on. */
    public View holidayBackgroundView;
    public boolean holidayBackgroundEnabled;
    /** The list's own layout params, kept while the holiday layout is in place. */
    public LayoutParams savedLayoutParams;
    /** Offset the list rests at while refreshing, and the listener of moves to it. */
    public float targetOffset;
    public Animator.AnimatorListener offsetAnimationListener;
    private OnRefreshListener refreshListener;
    private final HolidayBackgroundUpdater holidayUpdater = new HolidayBackgroundUpdater(this);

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

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RefreshConfig.addListener(holidayUpdater);
    }

    @Override
    protected void onDetachedFromWindow() {
        RefreshConfig.removeListener(holidayUpdater);
        super.onDetachedFromWindow();
    }

    @Override
    public void setOnRefreshListener(OnRefreshListener listener) {
        super.setOnRefreshListener(listener);
        refreshListener = listener;
    }

    /** Tells the page to refresh, as a finished pull does. */
    public void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /** Sets the header view; it sits above the list in the frame. */
    public void setRefreshView(KwaiRefreshView view) {
        if (refreshView != null) {
            contentFrame.removeView(refreshView);
        }
        refreshView = view;
        if (view != null) {
            contentFrame.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** Moves the list down to offset (0 puts it back), telling listener when the move ends. */
    public void moveToOffset(int offset, Animator.AnimatorListener listener) {
        contentFrame.animate().translationY(offset).setListener(listener).start();
    }

    /** Keeps the list's params and lets it fill the frame, so the holiday picture shows behind it. */
    public void prepareHolidayLayout() {
        if (contentView == null) {
            return;
        }
        savedLayoutParams = contentView.getLayoutParams();
        contentView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Puts the background view behind the list and shows it. */
    public void showHolidayBackground(View background) {
        if (background.getParent() != contentFrame) {
            if (background.getParent() instanceof ViewGroup) {
                ((ViewGroup) background.getParent()).removeView(background);
            }
            contentFrame.addView(background, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        background.setVisibility(View.VISIBLE);
    }

    /** Receives the layout's refresh state changes. */
    public interface RefreshStateCallback {
    }

    /** Puts the list (the scrolling content) into the layout, under any tips view. */
    public void setContentView(View view) {
        if (contentView != null) {
            contentFrame.removeView(contentView);
        }
        contentView = view;
        int index = holidayBackgroundView != null && holidayBackgroundView.getParent() == contentFrame
                ? contentFrame.indexOfChild(holidayBackgroundView) + 1 : 0;
        contentFrame.addView(view, index, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the tips view over the content, in place of the current one. */
    public void showTipsView(View tips) {
        removeTipsView();
        tipsView = tips;
        if (tips.getParent() instanceof ViewGroup) {
            ((ViewGroup) tips.getParent()).removeView(tips);
        }
        contentFrame.addView(tips, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Removes the current tips view, if any. */
    public void removeTipsView() {
        if (tipsView != null) {
            contentFrame.removeView(tipsView);
            tipsView = null;
        }
    }
}
