package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the WeChat sign-in server: an authorization code signs in the user it was given to, once; the
 * new user and token are handed out per code.
 */
final class WechatOAuthServer {

    static final String PATH_AUTH_BY_CODE = "/n/wechat/oauth2/authByCode";

    private final Map<String, String> usedCodes = new HashMap<>();

    synchronized JsonObject answer(Map<String, String> form) {
        String code = form.get("code");
        if (code == null || code.isEmpty()) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "code is required");
        }
        if (usedCodes.containsKey(code)) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "code already used");
        }
        String userId = String.valueOf(usedCodes.size() + 1);
        usedCodes.put(code, userId);
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.addProperty("user_id", userId);
        answer.addProperty("token", UUID.randomUUID().toString());
        return answer;
    }
}
