package playback;

/**
 * Controls the live player of the room an audience panel belongs to.
 */
public interface LivePlayerControl {
}
