package room;

/**
 * The live room's side that the live plugin hands out to its hosts.
 */
public interface LiveRoomDelegate {
}
