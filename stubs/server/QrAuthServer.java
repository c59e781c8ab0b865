package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the server of login-token authorization (n/qrcode/auth/info, confirm, cancel): it
 * keeps the tokens that apps asked this app's user to approve, with the asking app's name, and
 * moves a pending token to confirmed or cancelled once.
 */
public final class QrAuthServer {

    static final String PATH_INFO = "/n/qrcode/auth/info";
    static final String PATH_CONFIRM = "/n/qrcode/auth/confirm";
    static final String PATH_CANCEL = "/n/qrcode/auth/cancel";

    static final int ERROR_TOKEN = 100110;

    private final Map<String, String[]> tokens = new HashMap<>();

    /** An app asks for the user's approval under token; the token starts pending. */
    public synchronized void issue(String token, String appName) {
        tokens.put(token, new String[]{appName, "pending"});
    }

    /** The token's state (pending, confirmed, cancelled), null for a token never issued. */
    public synchronized String status(String token) {
        String[] entry = tokens.get(token);
        return entry == null ? null : entry[1];
    }

    synchronized String answer(String path, Map<String, String> form) {
        String token = form.get("qrLoginToken");
        String[] entry = token == null ? null : tokens.get(token);
        if (entry == null) {
            return ApiServer.error(ERROR_TOKEN, "the authorization has expired").toString();
        }
        if (!PATH_INFO.equals(path)) {
            if (!"pending".equals(entry[1])) {
                return ApiServer.error(ERROR_TOKEN, "the authorization has already ended").toString();
            }
            entry[1] = PATH_CONFIRM.equals(path) && "true".equals(form.get("confirm")) ? "confirmed" : "cancelled";
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("result", 1);
        answer.addProperty("appName", entry[0]);
        answer.addProperty("status", entry[1]);
        return answer.toString();
    }
}
