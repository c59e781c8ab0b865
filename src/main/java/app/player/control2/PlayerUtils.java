/*
 * Static helper class offering a reset call taking a player controller.
 */
package app.player.control2;

public final class PlayerUtils {

    public static void reset(PlayerController controller) {
    }
}
