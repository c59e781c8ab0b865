/*
 * Relays app visibility changes to the observers held by the AppStateDispatcher singleton:
 * onForeground and onBackground each call the same-named method on each entry of
 * dispatcher.listeners, in iteration order. Each method first checks a patch proxy, once for this
 * listener and once for the dispatcher, and a patched result skips the remaining work.
 */
package app.krn;

import com.kwai.framework.activitycontext.ActivityContext;
import com.kwai.robust.PatchProxy;

import appstate.AppStateDispatcher;
import appstate.AppStateObserver;

/**
 * Listens to the app foreground/background lifecycle and forwards transitions to all
 * AppStateObserver instances registered with AppStateDispatcher.
 */
public class KrnLifecycleListener implements ActivityContext.AppVisibilityListener {

    @Override
    public void onForeground() {
        if (PatchProxy.applyVoid(null, this, KrnLifecycleListener.class, "1")) {
            return;
        }
        AppStateDispatcher dispatcher = AppStateDispatcher.getInstance();
        // A patch on the dispatcher suppresses only the broadcast; the method still returns
        // normally without notifying any observer.
        if (!PatchProxy.applyVoid(null, dispatcher, AppStateDispatcher.class, "1")) {
            for (AppStateObserver listener : dispatcher.listeners) {
                listener.onForeground();
            }
        }
    }

    @Override
    public void onBackground() {
        if (PatchProxy.applyVoid(null, this, KrnLifecycleListener.class, "2")) {
            return;
        }
        AppStateDispatcher dispatcher = AppStateDispatcher.getInstance();
        if (!PatchProxy.applyVoid(null, dispatcher, AppStateDispatcher.class, "2")) {
            for (AppStateObserver listener : dispatcher.listeners) {
                listener.onBackground();
            }
        }
    }
}
