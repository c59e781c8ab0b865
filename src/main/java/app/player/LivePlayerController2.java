package app.player;

/**
 * Controls the player of a live detail page.
 */
public interface LivePlayerController2 {
}
