/*
 * Decides whether a bridge call may run, by namespace and name. A hot patch may supply the result
 * first; otherwise calls that BridgeRules blocks are refused with code 202, and all others are
 * granted with code 0.
 */
package app.bridge.check;

import bridge.context.BridgeContext;
import bridge.rules.BridgeRules;
import c10.PermissionResult;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * 检测桥接模块
 */
public class BridgeChecker implements BridgeContext.PermissionRule {

    @Override
    public PermissionResult check(BridgeContext context, final String namespace, final String name) {
        // A result other than the PatchProxyResult.class sentinel means a patch handled the check,
        // and that result is returned as is.
        Object result = PatchProxy.applyThreeRefs(context, namespace, name, this, BridgeChecker.class, "1");
        if (result != PatchProxyResult.class) {
            return (PermissionResult) result;
        }

        if (BridgeRules.isBlocked(namespace, name)) {
            return new PermissionResult(false, 202, "bridge can not be used");
        }

        return new PermissionResult(true, 0, null);
    }
}
