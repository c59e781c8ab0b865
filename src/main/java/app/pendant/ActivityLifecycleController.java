/*
 * Declares a plugin contract through which callers report activity lifecycle changes, permission
 * and activity results, and app-wide events such as safe lock, home splash state and visitor mode.
 * It also hands out feed-related helper objects. It holds no code or state, so call order and
 * threading are set by implementations.
 */
package app.pendant;

import android.app.Activity;

import com.velbeno.gifshow.activity.GifshowActivity;

import download.DownloadDispatcher2;
import download.MapHostView;

import app.feed.action.ActivityChecker;
import app.feed.action.ActivityGate;
import app.feed.action.FeedActionHandler;
import app.feed.action.FeedClickListener;
import app.feed.action.ProgressListener;

import feed.item.FeedItem;
import feed.item.FeedMetaItem;

import lifecycle.LifecycleCallback;

import plugin.Plugin;

import safelock.SafeLockEvent;

import app.session.ValueHolder;

import splash.HomeSplashStateEvent;

public interface ActivityLifecycleController extends Plugin {

    boolean handleActivityResult(GifshowActivity activity, int something, String answer);

    boolean hasPermission(String permission, int[] grantResults);

    ActivityChecker getConfig();

    boolean isInitialized();

    void onActivityDestroyed(Activity activity);

    void addCallback(LifecycleCallback callback);

    void resetState();

    void refresh();

    /**
     * Both this method and onSafeLockEvent take a SafeLockEvent, and nothing in the declarations
     * tells them apart, so read the implementation before choosing one.
     */
    void handleSafeLock(SafeLockEvent event);

    void onActivityVisibility(Activity activity, boolean z);

    void removeListener(FeedItem feedItem);

    void pause();

    boolean isEnabled();

    void addMenuItem(FeedMetaItem feedMetaItem);

    void onSafeLockEvent(SafeLockEvent event);

    void onActivityStart(Activity activity);

    /**
     * Has the same setStatus(String, int) signature as PopupController, so one class can implement
     * both with a single method.
     */
    void setStatus(String key, int value);

    void setVisible(boolean z);

    void onHomeSplashStateEvent(HomeSplashStateEvent event);

    void unregisterListener(DownloadDispatcher2 listener);

    boolean shouldHandle(Activity activity);

    void onVisitorModeEvent(ValueHolder event);

    void setInterceptable(boolean z);

    void release();

    ProgressListener getState();

    FeedActionHandler getOptions();

    boolean isBackground();

    void registerEvent(MapHostView mapHostView);

    FeedClickListener getController();

    ActivityGate getParams();

    void destroy();
}
