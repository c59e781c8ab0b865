package com.kuaishou.krn.page;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import app.context.KrnContext;

import com.facebook.react.uimanager.ReactRootViewTagGenerator;
import com.kuaishou.krn.delegate.KrnDelegate;
import com.kuaishou.krn.widget.react.KrnReactRootView;

import media.LaunchModel2;

/**
 * Root view of a KRN (React Native) page. It takes the page's LaunchModel2, holds the page (its
 * KrnContext, delegate and React root view, whose tag names the page) and reports when the page is
 * first laid out on screen. Stand-in for the KRN engine's rendering: the JS bundle is not run here,
 * so the root view has no React content and its tag comes from React's root tag generator.
 */
public class KrnReactContainerView extends FrameLayout {

    /** Told once per started page, at the first layout after start. */
    public interface OnLoadListener {
        void onLoaded(KrnReactContainerView view, long startTime, long loadedTime);
    }

    private LaunchModel2 launchModel;
    private KrnContext krnContext;
    private KrnDelegate krnDelegate;
    private KrnReactRootView reactRootView;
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

    public KrnContext getKrnContext() {
        return krnContext;
    }

    public KrnDelegate getKrnDelegate() {
        return krnDelegate;
    }

    /** The root view tag of the page, 0 before it starts. */
    public int getRootTag() {
        return reactRootView != null ? reactRootView.getRootViewTag() : 0;
    }

    /** A disabled page takes no touches. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !isEnabled() || super.onInterceptTouchEvent(ev);
    }

    /** Starts the page; a page started again (same root view) reports its load again. */
    public void startWithLaunchModel(LaunchModel2 model) {
        this.launchModel = model;
        if (reactRootView == null) {
            reactRootView = new KrnReactRootView(getContext());
            reactRootView.setRootViewTag(ReactRootViewTagGenerator.getNextRootViewTag());
            addView(reactRootView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        krnContext = new KrnContext(model.getBundleId(), model.getComponentName(), model.getLaunchOptions());
        krnDelegate = new KrnDelegate(krnContext, reactRootView);
        this.startTime = SystemClock.elapsedRealtime();
        this.loaded = false;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A page with no bundle has nothing to load.
        if (launchModel != null && launchModel.getBundleId() != null && !loaded) {
            loaded = true;
            krnDelegate.onLoadFinish();
            if (loadListener != null) {
                loadListener.onLoaded(this, startTime, SystemClock.elapsedRealtime());
            }
        }
    }
}
