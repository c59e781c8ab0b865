package request;

import bridge.context.BridgeContext;

/**
 * The invoker chain that a bridge context runs each call through before the method is looked up:
 * every step is asked about the call and may refuse it with a code and message (see
 * bridge.invoker.ChainedBridgeInvoker). BridgeContext.getPermissionRule answers with it.
 */
public interface RequestInfo extends BridgeContext.PermissionRule {
}
