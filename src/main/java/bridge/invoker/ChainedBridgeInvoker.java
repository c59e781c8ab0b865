/*
 * Combines permission rules into one check; the constructor copies the list, so later changes to
 * the caller's list leave the chain as it was.
 */
package bridge.invoker;

import java.util.ArrayList;
import java.util.List;

import bridge.context.BridgeContext;
import c10.PermissionResult;
import request.RequestInfo;

/** Asks each step in order; the first step that refuses the call answers, otherwise it is allowed. */
public class ChainedBridgeInvoker implements RequestInfo {
    public final List<BridgeContext.PermissionRule> steps;

    public ChainedBridgeInvoker(List<? extends BridgeContext.PermissionRule> steps) {
        this.steps = new ArrayList<>(steps);
    }

    @Override
    public PermissionResult check(BridgeContext bridgeContext, String nameSpace, String methodName) {
        for (BridgeContext.PermissionRule step : steps) {
            PermissionResult result = step.check(bridgeContext, nameSpace, methodName);
            // A null result counts as no objection; when no rule refuses, including when the list
            // is empty, the call is allowed.
            if (result != null && !result.isAllowed()) {
                return result;
            }
        }
        return new PermissionResult(true);
    }
}
