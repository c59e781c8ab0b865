package router;

/** Names the router bridge namespace that pages call. */
public final class RouterBridgeUtils {
    public static final String NAMESPACE = "router";

    private RouterBridgeUtils() {
    }

    public static String describe(RouterBridge bridge) {
        return NAMESPACE;
    }
}
