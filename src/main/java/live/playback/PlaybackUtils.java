/*
 * Declares an empty class with no fields or methods.
 */
package live.playback;

public class PlaybackUtils {
}
