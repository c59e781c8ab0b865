package app.quality;

/**
 * Holder of the ABR model lookups (HLS "1", MP4 "2"); the patch hooks key on this class and
 * player.photo.WaynePlayerBuilder does the lookups itself.
 */
public class AbrModelHelper {
}
