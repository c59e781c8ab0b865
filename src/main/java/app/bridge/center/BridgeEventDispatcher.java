package app.bridge.center;

import com.kwai.bridge.BridgeCenter;
import com.kwai.robust.PatchProxy;
import com.kwai.yoda.event.WebEventDispatcher;

import app.jsbridge2.EventBridge;
import app.jsbridge2.EventModuleKt;
import app.jsbridge2.PlatformBridge;
import app.krn.KrnDelegate;

/**
 * Fans one global event out to the platform bridge (only when isPlatform), else the global dispatcher,
 * then the KRN delegate.
 */
public class BridgeEventDispatcher implements EventBridge {

    @Override
    public String getModuleName() {
        return EventModuleKt.getModuleName(this);
    }

    @Override
    public void dispatchGlobalEvent(String from, String name, boolean isPlatform, String data) {
        if (PatchProxy.isSupport(BridgeEventDispatcher.class) && PatchProxy.applyVoidFourRefs(from, name, Boolean.valueOf(isPlatform), data, this, BridgeEventDispatcher.class, "2")) {
            return;
        }
        if (isPlatform) {
            BridgeCenter.getModule(PlatformBridge.class).notifyPlatform(from, name, data);
        }
        // The data payload is not passed here or to the KRN delegate; only the platform bridge
        // receives it.
        if (!isPlatform) { // else the platform bridge's event reaches the pages (WebEventDispatcher.onEvent)
            WebEventDispatcher.getInstance().dispatch(null, from, name);
        }
        KrnDelegate delegate = KrnDelegate.INSTANCE;
        delegate.onEventDispatched(from, name);
        delegate.onEventBroadcast(from, name);
    }
}
