package profiler;

import bridge.context.BridgeCallContext;

/** Listener of bridge call profiles that a bridge config may carry: told each stage of a call. */
public interface ProfilerListener {
    void onBridgeStart(BridgeCallContext context);

    void onBridgeFind(BridgeCallContext context);

    void onBridgeInvoke(BridgeCallContext context);

    void onBridgeResult(BridgeCallContext context);

    void onBridgeEnd(BridgeCallContext context);

    void onBridgeCancel(BridgeCallContext context);
}
