package app.bridgeconfig;

/** The host's bridge config handed to the script-bundle framework through KxbConfig (the app sets none). */
public interface BridgeConfig {
}
