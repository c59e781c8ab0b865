package com.kuaishou.krn.page;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import media.LaunchModel2;

/**
 * Root view of a KRN (React Native) page. It takes the page's LaunchModel2 and reports when the
 * page is first laid out on screen. Stand-in for the KRN engine's rendering: the JS bundle is not
 * run here, so the view has no React content.
 */
public class KrnReactContainerView extends FrameLayout {

    /** Told once per started page, at the first layout after start. */
    public interface OnLoadListener {
        void onLoaded(KrnReactContainerView view, long startTime, long loadedTime);
    }

    private LaunchModel2 launchModel;
    private OnLoadListener loadListener;
    private long startTime;
    private boolean loaded;

    public KrnReactContainerView(Context context) {
        this(context, null);
    }

    public KrnReactContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A container for a floating page; with useAPI35Adapt it pads itself by the system bars, which
     * Android 15 (API 35) no longer keeps clear of app content.
     */
    public KrnReactContainerView(Context context, boolean useAPI35Adapt) {
        this(context, null);
        setFitsSystemWindows(useAPI35Adapt);
    }

    public void setOnLoadListener(OnLoadListener listener) {
        this.loadListener = listener;
    }

    public LaunchModel2 getLaunchModel() {
        return launchModel;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Starts the page; a page started again reports its load again. */
    public void startWithLaunchModel(LaunchModel2 model) {
        this.launchModel = model;
        this.startTime = SystemClock.elapsedRealtime();
        this.loaded = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (launchModel != null && !loaded) {
            loaded = true;
            if (loadListener != null) {
                loadListener.onLoaded(this, startTime, SystemClock.elapsedRealtime());
            }
        }
    }
}
