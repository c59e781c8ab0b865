/*
 * Static map from business names to the names that routeTypeOf passes to RouteType.nameOf. Names
 * not in the map are looked up unchanged.
 */
package router;

import java.util.HashMap;
import java.util.Map;

public class RouteAliases {

    public static final Map<String, String> aliases = new HashMap<>();

    static {
        aliases.put("adIm", "adim");
        aliases.put("gameCenter", "game_center");
        aliases.put("ztGame", "ztgame");
        aliases.put("ACG", "acg");
        aliases.put("gameInteraction", "game_interaction");
        aliases.put("ztGameOpen", "ztgameopen");
        aliases.put("ztGamePay", "ztgamepay");
        aliases.put("web_merchant", "web_merchant");
        aliases.put("ad", "apie");
    }

}
