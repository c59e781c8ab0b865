package tkbridge;

/** Where the script engine's bridge calls to the app are routed (the bridge modules are registered later). */
public final class TKBridgeAdapter {
}
