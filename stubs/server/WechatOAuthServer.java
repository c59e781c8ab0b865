package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in for the WeChat sign-in server: WeChat issues an authorization code when its user allows the app
 * (issueCode), and a code it issued signs in the user it was given to, once; the new user and token are handed
 * out per code. A code it never issued is refused.
 */
public final class WechatOAuthServer {

    static final String PATH_AUTH_BY_CODE = "/n/wechat/oauth2/authByCode";

    private final Set<String> issuedCodes = new HashSet<>();
    private final Map<String, String> usedCodes = new HashMap<>();

    /** A new authorization code, as WeChat hands it to the app once its user allows the sign-in. */
    public synchronized String issueCode() {
        String code = UUID.randomUUID().toString();
        issuedCodes.add(code);
        return code;
    }

    synchronized JsonObject answer(Map<String, String> form) {
        String code = form.get("code");
        if (code == null || code.isEmpty()) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "code is required");
        }
        if (usedCodes.containsKey(code)) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "code already used");
        }
        if (!issuedCodes.remove(code)) {
            return ApiServer.error(ApiServer.ERROR_BAD_PARAMS, "code was not issued");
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
