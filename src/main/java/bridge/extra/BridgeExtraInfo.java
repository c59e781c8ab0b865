package bridge.extra;

import bridge.context.BridgeContext;

/**
 * Extra information a page attaches to its bridge context (the tag "bridgeExtraInfo"), sent along
 * with the bridge center's reports of its calls.
 */
public final class BridgeExtraInfo {
    public static final String TAG_KEY = "bridgeExtraInfo";

    private BridgeExtraInfo() {
    }

    /** The context's extra information, looked up along its parents; null when there is none. */
    public static Object getExtraInfo(BridgeContext context) {
        return context == null ? null : context.getTag(TAG_KEY);
    }
}
