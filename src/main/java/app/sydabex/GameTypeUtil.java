/*
 * Returns the fixed string "game" for any bridge function passed, including null.
 */
package app.sydabex;

public final class GameTypeUtil {

    public static String getGameType(LiveSydabexBridgeFunction remapped) {
        return "game";
    }
}
