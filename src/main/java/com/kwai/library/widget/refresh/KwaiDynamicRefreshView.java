package com.kwai.library.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import app.refresh.DynamicRefreshReset;
import app.refresh.DynamicRefreshViewInflater;
import dynamicrefresh.LottieRefreshDelegate;
import dynamicrefresh.RefreshViewCreator;
import refreshconfig.RefreshConfig;

/**
 * Refresh header whose animations come from the refresh config (a Lottie pull and refresh
 * animation); it rebuilds itself when the config changes, and falls back to the default style
 * when forced to or when the config gives no animation.
 */
public class KwaiDynamicRefreshView extends KwaiRefreshView {
    public LottieRefreshDelegate refreshDelegate;
    public boolean forceDefault;
    private boolean pageForcedDefault;
    private final RefreshViewCreator viewCreator = new DynamicRefreshViewInflater(this);
    private final DynamicRefreshReset configListener = new DynamicRefreshReset(this);

    public KwaiDynamicRefreshView(Context context) {
        this(context, null);
    }

    public KwaiDynamicRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateStyle();
    }

    public void setForceDefault(boolean forceDefault) {
        this.pageForcedDefault = forceDefault;
        this.forceDefault = forceDefault;
    }

    @Override
    public boolean hasCustomStyle() {
        return !forceDefault && refreshDelegate != null;
    }

    /** Drops the current header and builds it again from the current config. */
    public void updateStyle() {
        removeAllViews();
        refreshDelegate = null;
        forceDefault = pageForcedDefault;
        if (RefreshConfig.getAnimationConfig() == null) {
            forceDefault = true;
            return;
        }
        viewCreator.createView(getContext(), this);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        super.setRefreshing(refreshing);
        if (hasCustomStyle()) {
            if (refreshing) {
                refreshDelegate.onRefreshing();
            } else {
                refreshDelegate.onReset();
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RefreshConfig.addListener(configListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        RefreshConfig.removeListener(configListener);
        super.onDetachedFromWindow();
    }
}
