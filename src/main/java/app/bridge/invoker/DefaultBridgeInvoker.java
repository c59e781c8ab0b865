package app.bridge.invoker;

import bridge.context.BridgeContext;
import c10.PermissionResult;
import request.RequestInfo;

/**
 * The last step of the chain: a call needs a namespace and a method name (code 125007 otherwise);
 * any such call that no earlier step refused goes on to the method.
 */
public class DefaultBridgeInvoker implements RequestInfo {
    @Override
    public PermissionResult check(BridgeContext bridgeContext, String nameSpace, String methodName) {
        if (nameSpace == null || nameSpace.isEmpty() || methodName == null || methodName.isEmpty()) {
            return new PermissionResult(false, 125007, "invalid bridge name");
        }
        return new PermissionResult(true);
    }
}
