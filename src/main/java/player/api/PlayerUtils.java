/*
 * Final utility class with one static configure method that takes a MediaPlayerControl and a flag.
 */
package player.api;

public final class PlayerUtils {
    public static void configure(MediaPlayerControl mediaPlayerControl, boolean enabled) {
    }
}
