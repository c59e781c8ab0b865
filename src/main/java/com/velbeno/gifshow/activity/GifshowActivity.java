package com.velbeno.gifshow.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.trello.rxlifecycle3.android.ActivityEvent;

import io.reactivex.Observable;

import com.kwai.llmerchant.home.BackPressListener;
import com.velbeno.utility.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import activityresult.ActivityResultListener;
import daynight.DayNightUrlHelper;
import emotion.util.ActivityResultDelegate;
import requestclose.RequestCloseListener;
import utility.StatusBarUtils;

/**
 * Base activity of the app. It names the page for logging, applies the status bar style unless
 * the page handles immersive mode itself, hands back presses to registered listeners (newest
 * first) before the default handling, and holds the swipe-back switch and the orientation request
 * used by side panels.
 */
public abstract class GifshowActivity extends FragmentActivity implements ActivityResultListener.Host {

    private static final String TAG = "GifshowActivity";

    private final List<BackPressListener> backPressListeners = new CopyOnWriteArrayList<>();
    private final SwipeController swipeController = new SwipeController();
    private final ActivityResultDelegate resultDelegate = new ActivityResultDelegate(this);

    private final android.os.Handler mainHandler = new android.os.Handler(android.os.Looper.getMainLooper());

    /** A handler of the main thread, for work posted from background threads to this page. */
    public android.os.Handler getMainHandler() {
        return mainHandler;
    }

    /** Starts intent for a result that goes once to listener. */
    @Override
    public void startActivityForCallback(Intent intent, int requestCode, ActivityResultListener listener) {
        resultDelegate.startForResult(intent, requestCode, listener);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == resultDelegate.requestCode && resultDelegate.pendingListener != null) {
            ActivityResultListener pending = resultDelegate.pendingListener;
            resultDelegate.pendingListener = null;
            resultDelegate.requestCode = 0;
            pending.onActivityResult(requestCode, resultCode, data);
        } else if (ib1.ShareConfig.INSTANCE.resultHandler != null) {
            // A share SDK's activity (Weibo's) answers here; its handler waits for the next result (ib1.ShareConfig).
            app.functions.Function3 shareResult = ib1.ShareConfig.INSTANCE.resultHandler;
            ib1.ShareConfig.INSTANCE.dispatch(null);
            shareResult.invoke(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!isCustomImmersiveMode()) {
            applyStatusBarStyle();
        }
    }

    /** The activity's lifecycle from now on (create, start, resume, pause, stop, destroy), on the main thread. */
    /** Ends a chain when this page reaches event. */
    public <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return com.trello.rxlifecycle3.RxLifecycle.bindUntilEvent(lifecycle(), event);
    }

    public Observable<ActivityEvent> lifecycle() {
        return Observable.create(emitter -> {
            LifecycleEventObserver observer = (owner, event) -> {
                ActivityEvent activityEvent = toActivityEvent(event);
                if (activityEvent != null) {
                    emitter.onNext(activityEvent);
                }
            };
            getLifecycle().addObserver(observer);
            emitter.setCancellable(() -> getLifecycle().removeObserver(observer));
        });
    }

    /** Ends a stream at the end of the part of this page's lifecycle it was bound in (destroy, once created). */
    public <T> com.trello.rxlifecycle3.LifecycleTransformer<T> bindToLifecycle() {
        return com.trello.rxlifecycle3.android.RxLifecycleAndroid.bindActivity(lifecycle());
    }

    /** Whether the page is in front of the user (resumed). */
    public boolean isPageVisible() {
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    static ActivityEvent toActivityEvent(Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE:
                return ActivityEvent.CREATE;
            case ON_START:
                return ActivityEvent.START;
            case ON_RESUME:
                return ActivityEvent.RESUME;
            case ON_PAUSE:
                return ActivityEvent.PAUSE;
            case ON_STOP:
                return ActivityEvent.STOP;
            case ON_DESTROY:
                return ActivityEvent.DESTROY;
            default:
                return null;
        }
    }

    /**
     * Name of the page for logging. Subclasses name their page; the default is the class name.
     */
    public String getPageName() {
        return getClass().getSimpleName();
    }

    /** This page described to event logging: its name and this activity. */
    public app.metrics2.Listener getPageInfo() {
        return new app.metrics2.Listener() {
            @Override
            public String getPageName() {
                return GifshowActivity.this.getPageName();
            }

            @Override
            public android.app.Activity getActivity() {
                return GifshowActivity.this;
            }
        };
    }

    /** The page's uri for logging (ks://...); null when the page names none. */
    public String getUrl() {
        return null;
    }

    /** The page this one was opened from, for the referer of its requests; empty when none is known. */
    public String getReferPath() {
        com.kuaishou.client.log.event.packages.nano.ClientEvent.UrlPackage previous = app.metrics2.EventReporter.getPreviousUrlPackage();
        return previous == null || previous.page2 == null ? "" : previous.page2;
    }

    /** Called as the page closes (finish); pages hook in to release what they hold. */
    public void onPageDismiss() {
    }

    @Override
    public void finish() {
        onPageDismiss();
        super.finish();
    }

    /** Numeric page id for logging; 0 when the page has none. */
    public int getPage() {
        return 0;
    }

    /** Page type; 0 when the page has none. */
    public int getPageType() {
        return 0;
    }

    /** Page category for logging; 0 when the page has none. */
    public int getCategory() {
        return 0;
    }

    /**
     * True when the page sets up the status bar and immersive layout itself, so applyStatusBarStyle
     * is not called from onCreate.
     */
    public boolean isCustomImmersiveMode() {
        return false;
    }

    /**
     * Default status bar: dark icons in day mode, light icons in night mode, keeping the theme's
     * colour.
     */
    public void applyStatusBarStyle() {
        StatusBarUtils.setLightStatusBar(this, !DayNightUrlHelper.isNightMode());
    }

    /** Adds a listener; the newest listener is asked first. Adding the same one twice is a no-op. */
    public void addBackPressListener(BackPressListener listener) {
        if (listener != null && !backPressListeners.contains(listener)) {
            backPressListeners.add(listener);
        }
    }

    /** A page over this one (a sheet) that takes back presses first while it is shown. */
    public void addBackPressInterceptor(BackPressListener listener) {
        addBackPressListener(listener);
    }

    public void removeBackPressInterceptor(BackPressListener listener) {
        backPressListeners.remove(listener);
    }

    private final Map<RequestCloseListener, BackPressListener> modalFragments = new HashMap<>();

    /** A modal shown over the page gets the back press first; it consumes it when it handles it. */
    public void registerModalFragment(RequestCloseListener modal) {
        BackPressListener listener = modal::onRequestClose;
        modalFragments.put(modal, listener);
        addBackPressListener(listener);
    }

    public void unregisterModalFragment(RequestCloseListener modal) {
        BackPressListener listener = modalFragments.remove(modal);
        if (listener != null) {
            backPressListeners.remove(listener);
        }
    }

    @Override
    public void onBackPressed() {
        for (int i = backPressListeners.size() - 1; i >= 0; i--) {
            if (backPressListeners.get(i).onBackPressed()) {
                return;
            }
        }
        try {
            super.onBackPressed();
        } catch (IllegalStateException e) {
            // Thrown by the fragment manager when state is already saved; the press is dropped.
            Log.e(TAG, "onBackPressed after state saved", e);
        }
    }

    /** The tracker of the activity's page periods; it names the page the activity shows now. */
    public PeriodManager getPeriodManager() {
        return new PeriodManager();
    }

    public final class PeriodManager {
        public String getPageName() {
            return GifshowActivity.this.getPageName();
        }
    }

    public SwipeController getSwipeController() {
        return swipeController;
    }

    /**
     * Requests a screen orientation, skipping the call when it is already the requested one. Some
     * platform versions refuse orientation requests from translucent pages; that is only logged.
     */
    public void requestOrientation(int orientation) {
        if (getRequestedOrientation() == orientation) {
            return;
        }
        try {
            setRequestedOrientation(orientation);
        } catch (IllegalStateException e) {
            Log.e(TAG, "requestOrientation " + orientation + " refused", e);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        backPressListeners.clear();
    }

    /**
     * Switch for the swipe-to-go-back gesture of the page. Panels that take horizontal drags turn
     * it off while they are open.
     */
    public static final class SwipeController {
        private boolean enabled = true;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
