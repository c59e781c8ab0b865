package playlist;

/** One entry of a media player's playlist. */
public class PlaylistItem {
}
