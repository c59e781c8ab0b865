package bridge.modules;

import bridge.context.BridgeContext;

/** The bridge context of a hybrid (web) page, which knows whether the page shows full screen. */
public interface HybridBridgeContext extends BridgeContext {
    boolean isFullscreen();
}
