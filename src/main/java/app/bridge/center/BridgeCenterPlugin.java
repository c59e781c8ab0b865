/*
 * Plugin entry that gives the bridge framework a new BridgeCenterInitModule, logging the request,
 * and always reports itself enabled.
 */
package app.bridge.center;

import com.kwai.bridge.common.BridgeCenterInitModule;
import com.kwai.framework.init.InitModule;
import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

import bridge.api.BridgePlugin;

public class BridgeCenterPlugin implements BridgePlugin {
    @Override
    public InitModule createInitModule() {
        // A patch result other than the sentinel is returned instead, which skips both the log
        // line and the new module.
        Object apply = PatchProxy.apply(null, this, BridgeCenterPlugin.class, "1");
        if (apply != PatchProxyResult.class) {
            return (InitModule) apply;
        }
        CommonBridgeLogger.getInstance().log("BridgeCenterPluginImpl", "getInitModule");
        return new BridgeCenterInitModule();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
