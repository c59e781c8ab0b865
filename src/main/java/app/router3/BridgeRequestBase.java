package app.router3;

/** Base of the functions that a web page calls through the bridge, by namespace and command. */
public abstract class BridgeRequestBase {
}
