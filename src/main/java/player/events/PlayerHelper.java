/*
 * Static helper class with one method taking a player callback and an int state.
 */
package player.events;

public final class PlayerHelper {
    public static void applyState(PlayerCallback play, int state) {
    }
}
