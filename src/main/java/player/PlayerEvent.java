package player;

/** An event of a feed player. */
public class PlayerEvent {
}
