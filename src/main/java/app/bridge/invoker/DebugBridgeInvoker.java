package app.bridge.invoker;

import app.bridge.center.CommonBridgeLogger;
import bridge.context.BridgeContext;
import c10.PermissionResult;
import request.RequestInfo;

/** Debug builds only: logs every bridge call that reaches it, with its context's biz, and lets it pass. */
public class DebugBridgeInvoker implements RequestInfo {
    @Override
    public PermissionResult check(BridgeContext bridgeContext, String nameSpace, String methodName) {
        CommonBridgeLogger.getInstance().log("BridgeCenter-Debug",
                "call " + nameSpace + "." + methodName + " biz=" + (bridgeContext != null ? bridgeContext.getBizId() : null));
        return new PermissionResult(true);
    }
}
