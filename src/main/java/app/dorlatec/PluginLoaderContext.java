/*
 * Holds a script page's settings and lifecycle requests until its plugin signals readiness. Show,
 * resume and refresh each set a pending flag; before initialization they only wait, and once
 * onPluginInitialized has run (reached through pluginHolder), each request posts its task to a
 * main-thread handler. Init listeners queue until then and are called at once afterwards.
 * onDestroy clears the flags, the listeners and every message queued on the handler, and later
 * lifecycle calls return early.
 */
package app.dorlatec;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.tkruntime.v8.V8JsonProxyObject;
import com.tkruntime.v8.V8ObjectProxy;
import com.velbeno.utility.Log;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import tkapi.CommentTextPresenter;
import tkapi.ContainerEventListener;
import tkapi.ContentViewProvider;
import tkapi.ElveLiaApi;
import tkapi.ErrorLogger;
import tkapi.ListProvider;
import tkapi.LoadListener;
import tkapi.PageContext;
import tkapi.TitleViewInflater;
import tkbridge.BundleInfo;

/**
 * The DorlaTec2 a DorlaTecBuilder builds. It keeps the page's settings and lifecycle until the
 * script engine's plugin reports it is initialized (through its ContainerHolder), then runs the
 * show, resume and refresh that were asked for meanwhile. The engine (Tachikoma on V8) is not part
 * of this build, so its plugin never reports: script calls wait, and a scheduled invoke fails with
 * a timeout when its delay runs out.
 */
public class PluginLoaderContext implements DorlaTec2 {
    /** Failure code given to a scheduled invoke whose engine was not ready in time. */
    public static final int ERROR_TIMEOUT = -1;

    /**
     * The builder's bundle name, cache, loading and listener settings are copied in the
     * constructor; later setters change only this object's copies.
     */
    public final DorlaTecBuilder builder;
    /** Given to the engine's plugin loader; forwards its initialized callback here. */
    public final ContainerHolder pluginHolder;
    /**
     * Set by the lifecycle calls below and read by onPluginInitialized to decide what to post;
     * onPause and onStop clear pendingResume, setVisible(false) clears pendingShow, and onDestroy
     * clears all three.
     */
    public boolean pendingShow;
    public boolean pendingResume;
    public boolean pendingRefresh;

    /**
     * Bound to the main looper, so posted tasks and delayed invokes run on the main thread
     * whichever thread calls in.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds no nulls and no duplicates, since addInitListener checks both; emptied once the
     * listeners are notified or the page is destroyed.
     */
    private final List<CommentTextPresenter> initListeners = new ArrayList<>();
    private boolean initialized;
    private boolean destroyed;
    private boolean visible;
    private boolean resumed;
    private boolean transparent;
    private boolean showLoading;
    private boolean retainCache;
    private int backgroundColor;
    private String bundleName;
    private LoadListener loadListener;
    private ContentViewProvider pageCallback;
    private ContainerEventListener eventListener;
    private ListProvider errorHandler;

    public PluginLoaderContext(DorlaTecBuilder builder) {
        this.builder = builder;
        this.bundleName = builder.bundleName;
        this.retainCache = builder.cacheable;
        // Inverted: a builder with hideLoading true starts with showLoading false.
        this.showLoading = !builder.hideLoading;
        this.loadListener = builder.loadListener;
        this.pageCallback = builder.pageCallback;
        this.eventListener = builder.eventListener;
        this.pluginHolder = new ContainerHolder(this);
    }

    /** Called once the engine's plugin is initialized: tells the listeners, then runs what waited. */
    public void onPluginInitialized() {
        // Makes initialization one-shot: a second report, or one after destroy, changes nothing.
        if (destroyed || initialized) {
            return;
        }
        initialized = true;
        // Iterates a copy so a listener that calls removeInitListener from its callback does not
        // disturb the loop.
        for (CommentTextPresenter listener : new ArrayList<>(initListeners)) {
            listener.onTKPluginInitializeComplete();
        }
        initListeners.clear();
        // Posted rather than run inline, so the work happens after this call returns, queued in
        // the order show, resume, refresh.
        if (pendingShow) {
            handler.post(new PendingShowTask(this));
        }
        if (pendingResume) {
            handler.post(new PendingResumeTask(this));
        }
        if (pendingRefresh) {
            handler.post(new PendingRefreshTask(this));
        }
    }

    public void show() {
        visible = true;
        Log.info("DorlaTecHolder", "show " + builder.pageName + ", bundle " + bundleName);
    }

    public void performResume() {
        resumed = true;
    }

    public void performRefresh() {
        Log.info("DorlaTecHolder", "refresh " + builder.pageName + ", bundle " + bundleName);
    }

    @Override
    public void addInitListener(CommentTextPresenter initListener) {
        // Once initialized, a new listener is called at once on the caller's thread and is not
        // stored.
        if (initialized) {
            initListener.onTKPluginInitializeComplete();
        } else if (initListener != null && !initListeners.contains(initListener)) {
            initListeners.add(initListener);
        }
    }

    @Override
    public void removeInitListener(CommentTextPresenter initListener) {
        initListeners.remove(initListener);
    }

    @Override
    public void emitEvent(String eventName, Map<String, String> data) {
        // Without a running engine there is no script to receive the event.
        Log.d("DorlaTecHolder", "emitEvent dropped, engine not ready: " + eventName);
    }

    @Override
    public V8JsonProxyObject convertJson(JsonObject jsonObject) {
        return null;
    }

    @Override
    public V8JsonProxyObject wrapJavaObject(Serializable obj) {
        return null;
    }

    @Override
    public V8ObjectProxy wrapAsProxy(Object obj) {
        return null;
    }

    @Override
    public PageContext getPageContext() {
        return null;
    }

    @Override
    public void invokeAsync(ElveLiaApi.NativeInvoker mode, TitleViewInflater target, String funcName, Object... params) {
        Log.d("DorlaTecHolder", "invokeAsync waits for the engine: " + funcName);
    }

    @Override
    public ElveLiaApi invokeScript(ElveLiaApi.NativeInvoker mode, TitleViewInflater target, String funcName, Object... params) {
        return null;
    }

    @Override
    public void scheduleInvoke(long delay, ElveLiaApi.NativeInvoker mode, TitleViewInflater target, String funcName, Object... params) {
        // Readiness is checked when the delay ends, not when scheduled: with delay 3000 and
        // initialization at 1000 the call goes to invokeAsync; with no initialization the target
        // gets onFailure with ERROR_TIMEOUT, and a null target gets nothing.
        handler.postDelayed(() -> {
            if (destroyed) {
                return;
            }
            if (isReady()) {
                invokeAsync(mode, target, funcName, params);
            } else if (target != null) {
                target.onFailure(ERROR_TIMEOUT, new TimeoutException("script engine not ready for " + bundleName),
                        new BundleInfo(bundleName));
            }
        }, delay);
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public boolean isReady() {
        // Both conditions are needed, since initialized stays true after onDestroy.
        return initialized && !destroyed;
    }

    @Override
    public void loadBundle(String name) {
        // The name is updated even after destroy, but the refresh it requests is then ignored.
        bundleName = name;
        refresh();
    }

    @Override
    public void loadModule(PageContext pageCtx, boolean refreshContent, ListProvider jsCallback, String apiPath) {
        if (refreshContent) {
            refresh();
        }
    }

    @Override
    public void onDestroy() {
        destroyed = true;
        visible = false;
        resumed = false;
        pendingShow = pendingResume = pendingRefresh = false;
        initListeners.clear();
        // The null token removes every task and delayed invoke posted to this handler, so none of
        // them runs after destroy.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPause() {
        // Only the flag is cleared; a resume task already posted stays in the handler queue.
        pendingResume = false;
        resumed = false;
    }

    @Override
    public void onResume() {
        if (destroyed) {
            return;
        }
        // The flag is set even before initialization so onPluginInitialized posts the resume
        // later; after initialization each call posts its own task.
        pendingResume = true;
        if (initialized) {
            handler.post(new PendingResumeTask(this));
        }
    }

    @Override
    public void onStop() {
        pendingResume = false;
        resumed = false;
    }

    @Override
    public void refresh() {
        if (destroyed) {
            return;
        }
        // Same pattern as onResume: remembered before initialization, posted at once after it.
        pendingRefresh = true;
        if (initialized) {
            handler.post(new PendingRefreshTask(this));
        }
    }

    @Override
    public void runDelayed(long delay, ErrorLogger task) {
        Log.d("DorlaTecHolder", "runDelayed waits for the engine");
    }

    @Override
    public void runWithResult(boolean refreshContent, ListProvider jsCallback) {
        if (refreshContent) {
            refresh();
        }
    }

    @Override
    public void scheduleTask(long delay, ListProvider callback) {
        Log.d("DorlaTecHolder", "scheduleTask waits for the engine");
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    @Override
    public void setCallback(ContentViewProvider pageCallback) {
        this.pageCallback = pageCallback;
    }

    @Override
    public void setErrorHandler(ListProvider jsErrorHandler) {
        errorHandler = jsErrorHandler;
    }

    @Override
    public void setEventListener(ContainerEventListener listener) {
        eventListener = listener;
    }

    @Override
    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    @Override
    public void setRetainCache(boolean retainCache) {
        this.retainCache = retainCache;
    }

    @Override
    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    @Override
    public void setTransparent(boolean transparent) {
        this.transparent = transparent;
    }

    @Override
    public void setVisible(boolean visible) {
        // Hiding works even after destroy, while showing is then ignored; visible itself becomes
        // true only through show(), not here.
        if (!visible) {
            pendingShow = false;
            this.visible = false;
        } else if (!destroyed) {
            pendingShow = true;
            if (initialized) {
                handler.post(new PendingShowTask(this));
            }
        }
    }
}
