package event;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.uimanager.events.RCTEventEmitter;

import app.context.KrnContext;
import app.context.KrnContextRegistry;
import app.host.KrnContextHolder;

/**
 * Sends the native scroll positions of a multi-tab page to the React Native views that registered for
 * them: the page open under containerId (its root view tag, see {@link KrnContextRegistry}) gets the event
 * on view viewId ("onContainerScroll" with the header's collapse distance scrollY, "onPagerScroll" with the
 * pager's fractional position). Nothing is sent while no such page runs an active React instance.
 */
public class KrnScrollEventDispatcher implements KrnBridgeEventDispatcher {
    public static final String CONTAINER_SCROLL = "onContainerScroll";
    public static final String PAGER_SCROLL = "onPagerScroll";

    @Override
    public void dispatchContainerScroll(int containerId, int viewId, int scrollY) {
        ReactContext context = activeContext(containerId);
        if (context != null) {
            WritableMap params = Arguments.createMap();
            params.putInt("scrollY", scrollY);
            context.getJSModule(RCTEventEmitter.class).receiveEvent(viewId, CONTAINER_SCROLL, params);
        }
    }

    @Override
    public void dispatchPagerScroll(int containerId, int viewId, float position) {
        ReactContext context = activeContext(containerId);
        if (context != null) {
            WritableMap params = Arguments.createMap();
            params.putDouble("position", position);
            context.getJSModule(RCTEventEmitter.class).receiveEvent(viewId, PAGER_SCROLL, params);
        }
    }

    private static ReactContext activeContext(int containerId) {
        KrnContextHolder host = KrnContextRegistry.getHost(containerId);
        KrnContext page = host != null ? host.getKrnContext() : null;
        ReactInstanceManager manager = page != null ? page.getReactInstanceManager() : null;
        ReactContext context = manager != null ? manager.getCurrentReactContext() : null;
        return context != null && context.hasActiveReactInstance() ? context : null;
    }
}
