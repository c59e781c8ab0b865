/*
 * Each call starts from an answer with result 1 and adds fields per path, while errors return
 * early. Intimacy is kept per toUserId alone, so every caller adds to the same total. A reward
 * with scene 3 adds 30, and a reward with no scene or scene 0 still adds 10. The default case
 * serves parseToken. It resolves tokens built from a hash of the liveStreamId plus the count of
 * tokens issued so far.
 */
package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the fans-group endpoints of the live API server: praise and reward raise the
 * caller's intimacy with the anchor (praise by 1, a reward by 10 times its scene, at least 10),
 * an anchor's group is public or hidden by the status it last set, and a share panel hands out a
 * token that parseToken turns back into the live stream. Paying coins to light an anchor's badge
 * is a purchase: like every billing stand-in it answers unpaid (no coins in the wallet).
 */
final class FansGroupServer {

    static final String PATH_PRAISE = "/n/fansGroup/v2/lite/praise";
    static final String PATH_REWARD = "/n/live/audience/fansGroupV2/reward";
    static final String PATH_PUBLIC_STATUS = "/n/live/fansGroupV2/update/public/status";
    static final String PATH_SHARE_PANEL = "/n/live/audience/welviLio/sharePanel";
    static final String PATH_PARSE_TOKEN = "/n/live/fansGroupV2/share/parseToken";
    static final String PATH_PAY = "/n/live/fansGroupV2/pay/light";
    static final int ERROR_INSUFFICIENT_BALANCE = 20301;

    private final Map<String, Long> intimacy = new HashMap<>();
    private final Map<String, Integer> publicStatus = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    static boolean serves(String path) {
        return path.equals(PATH_PRAISE) || path.equals(PATH_REWARD) || path.equals(PATH_PUBLIC_STATUS)
                || path.equals(PATH_SHARE_PANEL) || path.equals(PATH_PARSE_TOKEN) || path.equals(PATH_PAY);
    }

    synchronized String answer(String path, JsonObject form) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        switch (path) {
            case PATH_PRAISE:
            case PATH_REWARD: {
                String toUserId = ShareServer.string(form, "toUserId");
                if (toUserId == null || toUserId.isEmpty()) {
                    return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "toUserId missing").toString();
                }
                long add = 1;
                if (path.equals(PATH_REWARD)) {
                    String scene = ShareServer.string(form, "scene");
                    add = Math.max(10, 10L * (scene == null ? 0 : Integer.parseInt(scene)));
                }
                long value = intimacy.getOrDefault(toUserId, 0L) + add;
                intimacy.put(toUserId, value);
                answer.addProperty("intimacy", value);
                answer.addProperty("toastText", "+" + add);
                break;
            }
            case PATH_PUBLIC_STATUS: {
                String authorId = ShareServer.string(form, "authorId");
                String status = ShareServer.string(form, "status");
                if (authorId == null || status == null) {
                    return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "authorId or status missing").toString();
                }
                publicStatus.put(authorId, Integer.parseInt(status));
                answer.addProperty("authorId", authorId);
                answer.addProperty("status", publicStatus.get(authorId));
                break;
            }
            case PATH_PAY: {
                String authorId = ShareServer.string(form, "authorId");
                String bizType = ShareServer.string(form, "bizType");
                if (authorId == null || authorId.isEmpty() || bizType == null || bizType.isEmpty()) {
                    return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "authorId or bizType missing").toString();
                }
                return ApiServer.error(ERROR_INSUFFICIENT_BALANCE, "insufficient coin balance").toString();
            }
            case PATH_SHARE_PANEL: {
                String liveStreamId = ShareServer.string(form, "liveStreamId");
                if (liveStreamId == null || liveStreamId.isEmpty()) {
                    return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "liveStreamId missing").toString();
                }
                String token = "fg" + Integer.toHexString((liveStreamId + tokens.size()).hashCode());
                tokens.put(token, liveStreamId);
                answer.addProperty("shareToken", token);
                answer.addProperty("liveStreamId", liveStreamId);
                break;
            }
            default: {
                String liveStreamId = tokens.get(ShareServer.string(form, "shareToken"));
                if (liveStreamId == null) {
                    return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "unknown share token").toString();
                }
                answer.addProperty("liveStreamId", liveStreamId);
                break;
            }
        }
        return answer.toString();
    }
}
