package com.kuaishou.krn.delegate;

import android.os.Bundle;

import app.context.KrnContext;
import app.context.KrnContextRegistry;

import com.facebook.react.ReactInstanceManager;
import com.kuaishou.krn.widget.react.KrnReactRootView;

/**
 * Loads a KRN page into its root view: starts the page's component on the page's React instance,
 * and keeps the load state (LOADING until the page loads or fails) and the retries.
 */
public class KrnDelegate {
    public static final int LOAD_STATE_LOADING = 0;
    public static final int LOAD_STATE_LOADED = 1;
    public static final int LOAD_STATE_FAILED = 2;

    /** Told when the page fails to load. */
    public interface LoadErrorListener {
        void onLoadError(Exception error);
    }

    public final KrnContext krnContext;
    public int retryCount;
    private final KrnReactRootView reactRootView;
    private int loadState = LOAD_STATE_LOADING;
    private BundleLoadMode loadMode;
    private LoadErrorListener loadErrorListener;

    public KrnDelegate(KrnContext krnContext, KrnReactRootView reactRootView) {
        this.krnContext = krnContext;
        this.reactRootView = reactRootView;
        if (reactRootView != null) {
            reactRootView.setKrnDelegate(this);
        }
    }

    public KrnReactRootView getReactRootView() {
        return reactRootView;
    }

    public int getLoadState() {
        return loadState;
    }

    public BundleLoadMode getLoadMode() {
        return loadMode;
    }

    public void setLoadErrorListener(LoadErrorListener listener) {
        this.loadErrorListener = listener;
    }

    /** Starts the page's component in the root view; with launch options when given. */
    public void load(BundleLoadMode mode, boolean withLaunchOptions) {
        loadMode = mode;
        loadState = LOAD_STATE_LOADING;
        krnContext.setLoadCompleted(false);
        ReactInstanceManager manager = krnContext.getReactInstanceManager();
        if (manager != null && reactRootView != null) {
            Bundle options = withLaunchOptions ? krnContext.getLaunchOptions() : null;
            KrnContextRegistry.addRootView(manager, reactRootView);
            reactRootView.startReactApplication(manager, krnContext.getComponentName(), options);
        }
    }

    /** The page has shown its content. */
    public void onLoadFinish() {
        loadState = LOAD_STATE_LOADED;
        krnContext.setLoadCompleted(true);
    }

    public void onLoadError(Exception error) {
        loadState = LOAD_STATE_FAILED;
        if (loadErrorListener != null) {
            loadErrorListener.onLoadError(error);
        }
    }

    /** Back to the state before the first load, so the page can be loaded again. */
    public void reset() {
        loadState = LOAD_STATE_LOADING;
        retryCount = 0;
        krnContext.setLoadCompleted(false);
        krnContext.setBundleLoaded(false);
    }
}
