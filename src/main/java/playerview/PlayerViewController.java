package playerview;

/**
 * Controls one player view that a player plugin builds for a container (seven type parameters,
 * as the plugin contract names it); the contract only hands it back.
 */
public interface PlayerViewController<A, B, C, D, E, F, G> {
}
