package app.bridge.check;

import bridge.context.BridgeContext;
import bridge.policy.BridgeCheckResult;
import bridge.policy.BridgePolicy;
import bridge.rules.BridgeRules;

import com.kwai.robust.PatchProxy;
import com.kwai.robust.PatchProxyResult;

/**
 * 检测桥接模块
 */
public class BridgeChecker implements BridgePolicy {

    /**
     * Refuses bridges the rules block, with code 202; any other bridge passes with code 0.
     */
    @Override
    public BridgeCheckResult checkBridge(BridgeContext context, final String namespace, final String name) {
        // A hot patch may supply the result; PatchProxyResult.class means no patch, so the normal
        // logic runs.
        Object result = PatchProxy.applyThreeRefs(context, namespace, name, this, BridgeChecker.class, "1");
        if (result != PatchProxyResult.class) {
            return (BridgeCheckResult) result;
        }

        if (BridgeRules.isBlocked(namespace, name)) {
            return new BridgeCheckResult(false, 202, "bridge can not be used");
        }

        return new BridgeCheckResult(true, 0, null);
    }
}
