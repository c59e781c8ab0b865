package tknetwork;

/** Sends the script engine's network requests through the app. */
public final class TKNetworkAdapter {
}
