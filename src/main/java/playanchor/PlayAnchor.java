package playanchor;

/** Where in a feed a player is anchored. */
public class PlayAnchor {
}
